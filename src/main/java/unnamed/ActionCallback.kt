/*
 * Declares a single callback with no arguments and no result, which callers run through execute.
 */
package unnamed

interface ActionCallback {
    fun execute()
}
