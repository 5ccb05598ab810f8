/*
 * Extends ObjectCollectionBase without adding members, so it is only a marker as well.
 */
package unnamed

interface ObjectSubCollection : ObjectCollectionBase
