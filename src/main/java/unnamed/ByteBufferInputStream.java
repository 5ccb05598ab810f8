/*
 * Presents a ByteBuffer as an InputStream. Reads and skips advance the buffer's own position, and
 * reset moves it back, so the buffer's state is shared with its owner. mark stores the current
 * position and ignores the read limit; reset returns there and fails until mark has been called.
 * Once no bytes remain, reads return -1.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
   public final ByteBuffer buffer;
   /**
    * -1 means no mark has been set yet.
    */
   public int markPosition = -1;

   public ByteBufferInputStream(ByteBuffer buffer) {
      this.buffer = buffer;
   }

   @Override
   public final int available() {
      return this.buffer.remaining();
   }

   @Override
   public final synchronized void mark(int readLimit) {
      this.markPosition = this.buffer.position();
   }

   @Override
   public final boolean markSupported() {
      return true;
   }

   @Override
   public final int read() {
      boolean hasRemaining = this.buffer.hasRemaining();
      if (!hasRemaining) {
         return -1;
      } else {
         // Masking turns the signed byte into 0 to 255; for example, byte -1 becomes 255.
         return this.buffer.get() & 255;
      }
   }

   @Override
   public final synchronized void reset() throws IOException {
      int position = this.markPosition;
      if (position == -1) {
         throw new IOException("Cannot reset to unset mark position");
      } else {
         ((Buffer)this.buffer).position(position);
      }
   }

   @Override
   public final long skip(long count) {
      boolean hasRemaining = this.buffer.hasRemaining();
      if (!hasRemaining) {
         return 0L;
      } else {
         // Example: with 10 bytes remaining, skip(25) moves 10 bytes and returns 10.
         count = Math.min(count, (long)this.buffer.remaining());
         ByteBuffer buffer = this.buffer;
         ((Buffer)buffer).position((int)((long)buffer.position() + count));
         return count;
      }
   }

   @Override
   public final int read(byte[] target, int offset, int length) {
      boolean hasRemaining = this.buffer.hasRemaining();
      if (!hasRemaining) {
         return -1;
      } else {
         // Example: asking for 100 bytes with 40 remaining copies 40 and returns 40.
         length = Math.min(length, this.buffer.remaining());
         this.buffer.get(target, offset, length);
         return length;
      }
   }
}
