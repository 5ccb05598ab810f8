/*
 * Declares two annotations that may only be placed on annotation classes: the first is kept in
 * compiled binaries, documented and tagged MetaMarker and ApiMarker, while the second exists only
 * in source.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@MetaMarker
@ApiMarker
public annotation class AnnotationTypeMarker2

@Target(
    AnnotationTarget.ANNOTATION_CLASS,
)
@Retention(AnnotationRetention.SOURCE)
annotation class AnnotationTypeMarker3{}
