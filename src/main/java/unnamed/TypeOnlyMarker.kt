/*
 * Documented, source-only marker for classes. It is applied in source and then discarded by the
 * compiler, so it never appears in class files.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@AnnotationTypeMarker4
@AnnotationTypeOnly
@ImmutableMarker
@Retention(AnnotationRetention.SOURCE)
@MetadataMarker
@MustBeDocumented
@Target(AnnotationTarget.CLASS)
annotation class TypeOnlyMarker
