/*
 * Empty generic marker interface parameterized by two types, with no members.
 */
package unnamed

@ImmutableMarker
interface TypedMarker<T, D>
