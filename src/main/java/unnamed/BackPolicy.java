/*
 * Three constants whose ordinals are 0, 1 and 2 in declaration order.
 */
package unnamed;

public enum BackPolicy {
   ALLOW,
   PREVENT_WHEN_EMPTY,
   PREVENT;
}
