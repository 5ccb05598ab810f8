/*
 * Static helper whose single method returns at once without doing anything.
 */
package unnamed;

public abstract class CommonHelper {
    public static void noOp() {
    }
}
