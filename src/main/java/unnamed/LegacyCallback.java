/*
 * Deprecated interface with no methods, usable only as a marker type.
 */
package unnamed;

@Deprecated
public interface LegacyCallback {
}
