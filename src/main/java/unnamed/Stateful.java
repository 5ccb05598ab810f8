/*
 * Contract for holding an int state set and reacting when it changes.
 */
package unnamed;

public interface Stateful {
    void jumpToCurrentState();

    int[] getState();

    boolean onStateChange(int[] stateSet);
}
