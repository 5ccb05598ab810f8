/*
 * Closeable byte source whose read fills an okio Buffer and exposes a Timeout.
 */
package unnamed

import java.io.Closeable
import okio.Buffer
import okio.Timeout

interface ByteSource : Closeable {

  fun read(sink: Buffer, byteCount: Long): Long

  fun timeout(): Timeout
}
