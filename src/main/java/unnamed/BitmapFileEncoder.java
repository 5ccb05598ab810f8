/*
 * Writes a Glide bitmap resource to a file, compressing it with the format and quality taken from
 * the options. With no format set, it picks PNG for bitmaps with alpha and JPEG otherwise. The
 * file stream is wrapped in Glide's pooled buffered stream when an array pool is given. encode
 * returns true only after compress and close finish without an IOException, and getEncodeStrategy
 * always reports TRANSFORMED.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.data.BufferedOutputStream;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.Util;

public final class BitmapFileEncoder implements ResourceEncoder {
   /**
    * When unset, quality falls back to this default of 90.
    */
   public static final Option COMPRESSION_QUALITY = Option.memory("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality", 90);
   /**
    * Has no default, so get returns null when unset, and encode then chooses the format from the
    * bitmap's alpha.
    */
   public static final Option COMPRESSION_FORMAT = Option.memory("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat");
   public final ArrayPool arrayPool;

   public BitmapFileEncoder(ArrayPool arrayPool) {
      this.arrayPool = arrayPool;
   }

   @Override
   public final boolean encode(Object data, File file, Options options) {
      Bitmap bitmap = (Bitmap)((Resource)data).get();
      Bitmap.CompressFormat format = (Bitmap.CompressFormat)options.get(COMPRESSION_FORMAT);
      // Example: a bitmap with alpha and no format option is saved as PNG; an opaque one is saved
      // as JPEG.
      if (format == null) {
         if (bitmap.hasAlpha()) {
            format = Bitmap.CompressFormat.PNG;
         } else {
            format = Bitmap.CompressFormat.JPEG;
         }
      }

      bitmap.getWidth();
      bitmap.getHeight();
      // Unboxed directly, which relies on the default of 90 when no quality was set.
      int quality = (Integer)options.get(COMPRESSION_QUALITY);
      OutputStream stream = null;
      boolean success = false;

      try {
         stream = new FileOutputStream(file);
         ArrayPool arrayPool = this.arrayPool;
         if (arrayPool != null) {
            // Buffered writes borrow byte arrays from the pool; with a null pool the bitmap is
            // written straight to the file stream.
            stream = new BufferedOutputStream(stream, arrayPool);
         }

         bitmap.compress(format, quality, stream);
         stream.close();
         success = true;
      } catch (IOException e) {
         Log.isLoggable("BitmapEncoder", Log.DEBUG);
      } finally {
         // The stream may already be closed; a second close failure is ignored.
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException ignored) {
            }
         }
      }

      if (Log.isLoggable("BitmapEncoder", Log.VERBOSE)) {
         Objects.toString(format);
         Util.getBitmapByteSize(bitmap);
         SystemClock.elapsedRealtimeNanos();
         Objects.toString(options.get(COMPRESSION_FORMAT));
         bitmap.hasAlpha();
      }

      return success;
   }

   @Override
   public final EncodeStrategy getEncodeStrategy(Options options) {
      // TRANSFORMED tells Glide to encode the resource after transformations are applied.
      return EncodeStrategy.TRANSFORMED;
   }
}
