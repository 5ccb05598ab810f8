/*
 * Single-method contract that turns a Glide resource into another resource using the given
 * options.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface Transformer<Z, R> {
   Resource transform(Resource resource, Options options);
}
