/*
 * Source-only documented marker whose argument-less @Target lists no allowed targets; the compiler
 * discards it before bytecode is produced.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@AnnotationTypeMarker4
@AnnotationTypeOnly
@ImmutableMarker
@Retention(AnnotationRetention.SOURCE)
@MetadataMarker
@MustBeDocumented
@Target
annotation class EmptyTargetMarker2
