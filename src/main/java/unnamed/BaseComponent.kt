/*
 * Marker interfaces extending ReflectedElement, one nested, declaring no members of their own.
 */
package unnamed

interface BaseComponent : ReflectedElement {
    interface BaseComponentInner : ReflectedElement
}
