/*
 * Lazily yields the seed value, then the next function applied to each previous value, and stops
 * at the first null. State -2 is unstarted, -1 pending, 0 finished and 1 ready, so calling hasNext
 * repeatedly does not advance.
 */
package unnamed

class GeneratorIterator(private val seedFunction: () -> Any?, private val nextFunction: (Any) -> Any?) : Iterator<Any> {
    private var state = -2
    private var nextValue: Any? = null

    private fun computeNext() {
        nextValue = if (state == -2) seedFunction() else nextFunction(nextValue!!)
        state = if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    override operator fun next(): Any {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextValue as Any
        state = -1
        return result
    }
}
