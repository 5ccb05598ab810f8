/*
 * Replaces every literal, case-sensitive occurrence of target in text with replacement.
 */
package unnamed

/** Plain string helpers. */
object StringUtils {

    fun replace(text: String, target: String, replacement: String): String = text.replace(target, replacement)
}
