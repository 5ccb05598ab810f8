/*
 * Exposes a read-only list of annotations whose element type is left open.
 */
package unnamed

public interface AnnotationHolder {

    public val annotations: List<*>
}
