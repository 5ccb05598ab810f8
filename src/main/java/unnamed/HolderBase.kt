/*
 * A subtype of AnnotationHolder that declares no members of its own.
 */
package unnamed

public interface HolderBase : AnnotationHolder
