package unnamed

/**
 * A single-method contract that returns the ApiSession in use.
 */
interface SourceProvider {
    fun getSource(): ApiSession
}
