/*
 * Documented, binary-retained marker usable on classes, value parameters, functions, constructors
 * and annotation classes, so it can also mark other annotations; runtime reflection cannot see it.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.BINARY)
@AnnotationTypeMarker4
@Target(AnnotationTarget.CLASS, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.ANNOTATION_CLASS)
@MetadataMarker
@MustBeDocumented
@AnnotationTypeOnly
annotation class TypeMethodParamMarker
