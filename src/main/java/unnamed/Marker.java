/*
 * Declares an empty package-private interface that adds no methods.
 */
package unnamed;

interface Marker {
}
