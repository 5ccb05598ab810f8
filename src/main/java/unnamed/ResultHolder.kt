/*
 * Adds no members of its own; it only extends ObjectSubCollection.
 */
package unnamed

public interface ResultHolder : ObjectSubCollection
