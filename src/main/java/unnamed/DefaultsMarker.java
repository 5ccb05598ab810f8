package unnamed;

/**
 * Marker annotation without members, placed on interfaces.
 */
public @interface DefaultsMarker {
}
