package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target()
public annotation class DocumentedMarker
