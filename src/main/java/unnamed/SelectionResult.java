package unnamed;

/**
 * The result handed to Listener.onSelected; it declares no members.
 */
public interface SelectionResult {
}
