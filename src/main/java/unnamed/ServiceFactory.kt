/*
 * Creates a ViewModel for a given class, either without or with extra CreationOptions.
 */
package unnamed

import androidx.lifecycle.ViewModel

public interface ServiceFactory {

    public fun create(modelClass: Class<*>): ViewModel

    public fun createWithExtras(modelClass: Class<*>, extras: CreationOptions): ViewModel
}
