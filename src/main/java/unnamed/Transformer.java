package unnamed;

public interface Transformer<Z, R> {
   /**
    * The signature uses raw Resource, so Z and R are not checked here.
    */
   Resource transform(Resource resource, EncodeOptions options);
}
