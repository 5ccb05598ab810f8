/*
 * Declares a source that yields RegexMatchResult values through next and exposes an items list.
 */
package unnamed

interface ItemsHolder {
    fun next(): RegexMatchResult
    fun items(): List<Any>
}
