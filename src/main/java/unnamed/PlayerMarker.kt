/*
 * Member-less marker interface that carries three marker annotations and no behaviour.
 */
package unnamed

@DocumentedMarker
@ImmutableMarker
@RetainedMarker
interface PlayerMarker
