package unnamed

import java.util.NoSuchElementException

internal class RegexMatchIterator(
    private val text: CharSequence,
    startIndex: Int,
    private val limit: Int,
    private val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Iterator<IntRange> {
    /**
     * First index that has not been locked down by a match.
     * Generally equals next start, but is one more after a zero-length match.
     */
    private var nextSearchIndex = startIndex.coerceIn(0, text.length)

    /** First index after the latest locked-down match. Equals first index of the input otherwise. */
    private var nextStart = nextSearchIndex

    private var nextState = -1 /* -1 unknown, 0 - no more, 1 - has next */

    private var currentRange : IntRange? = null
    private var matchCount: Int = 0

    private fun calculateNext() {
        // A negative nextSearchIndex means the final tail range was already produced.
        if (nextSearchIndex < 0) {
            nextState = 0
            currentRange = null
            return
        }

        // check if the limit of matches is reached
        if (limit > 0 && ++matchCount >= limit || nextSearchIndex > text.length) {
            // The rest of the text becomes the last range, so limit 3 yields at most three ranges.
            nextState = 1
            currentRange = nextStart..text.lastIndex
            nextSearchIndex = -1
            return
        }

        val match = nextMatch(text, nextSearchIndex)
        if (match == null) {
            nextState = 1
            // No further match: the tail from nextStart to the end is the last range, possibly
            // empty.
            currentRange = nextStart..text.lastIndex
            nextSearchIndex = -1
            return
        }

        val (index, length) = match
        // The range covers the text between the previous match and this one, excluding both.
        currentRange = nextStart until index
        nextStart = index + length
        // After a zero-length match the search resumes one index later, so the same empty match
        // isn't found again.
        nextSearchIndex = nextStart + if (length == 0) 1 else 0
        nextState = 1
    }

    override fun hasNext(): Boolean {
        if (nextState == -1)
            calculateNext()
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1)
            calculateNext()

        if (nextState == 0)
            throw NoSuchElementException()
        val result = currentRange as IntRange
        currentRange = null
        nextState = -1
        return result
    }
}
