package unnamed

import androidx.lifecycle.Lifecycle

/**
 * A single-method contract that returns the ApiSession in use.
 */
interface SourceProvider {
    fun getSource(): Lifecycle
}
