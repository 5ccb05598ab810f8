package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@AnnotationTypeMarker4
@Retention(AnnotationRetention.BINARY)
@MetadataMarker
@Target(AnnotationTarget.CONSTRUCTOR)
annotation class ConstructorMarker
