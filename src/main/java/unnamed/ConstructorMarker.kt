/*
 * Marker for functions and constructors. It is kept in compiled class files but not exposed
 * through runtime reflection, and declares no members.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@AnnotationTypeMarker4
@Retention(AnnotationRetention.BINARY)
@MetadataMarker
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@ApiMarker
annotation class ConstructorMarker
