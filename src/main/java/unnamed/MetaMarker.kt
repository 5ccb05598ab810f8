/*
 * Documented, binary-retained annotation that can only be placed on other annotation classes.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@DeclarationMarker
public annotation class MetaMarker
