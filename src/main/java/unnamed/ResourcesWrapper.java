/*
 * Abstract Resources subclass created through the ClassLoader constructor with a null loader.
 */
package unnamed;

import android.content.res.Resources;

public abstract class ResourcesWrapper extends Resources {
    protected ResourcesWrapper() {
        super((ClassLoader) null);
    }
}
