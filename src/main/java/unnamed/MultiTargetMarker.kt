/*
 * Binary-retained marker for fields, functions, parameters, constructors and annotation classes,
 * grouping two nested markers of narrower scope.
 */
package unnamed

@BinaryOnly
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.ANNOTATION_CLASS,
)
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@MetadataMarker
@TypeMarker
annotation class MultiTargetMarker {
    @Target(
        AnnotationTarget.FIELD,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.VALUE_PARAMETER,
    )
    /**
     * Runtime retention, unlike the outer marker's, lets reflection read this annotation at run
     * time.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @TypeMarker
    annotation class RuntimeParamMarker

    @Target(
        AnnotationTarget.FIELD,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.VALUE_PARAMETER,
    )
    @Retention(AnnotationRetention.RUNTIME)
    @TypeMarker
    annotation class RuntimeMemberMarker
}
