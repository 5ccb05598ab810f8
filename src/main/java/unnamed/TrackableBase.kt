package unnamed

/**
 * Supertype of Trackable; it declares no members.
 */
public interface TrackableBase
