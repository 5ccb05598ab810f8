/*
 * Declares a documented, runtime-retained annotation whose empty target list lets it be applied to
 * no element.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Target()
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@ImmutableMarker
annotation class EmptyTargetMarker3{}
