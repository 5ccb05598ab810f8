package unnamed;

/**
 * Callback that receives a SelectionResult when a selection is made.
 */
public interface Listener {
    public abstract void onSelected(SelectionResult result);
}
