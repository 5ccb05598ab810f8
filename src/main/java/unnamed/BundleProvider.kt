/*
 * Supplies an Android Bundle on request; implementations may return null instead.
 */
package unnamed

import android.os.Bundle

public interface BundleProvider {

    public fun getBundle(): Bundle?
}
