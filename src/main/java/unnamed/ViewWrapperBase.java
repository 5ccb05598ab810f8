package unnamed;

/**
 * Base class of ViewWrapper; it declares no members.
 */
public abstract class ViewWrapperBase {
}
