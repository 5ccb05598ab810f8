/*
 * Declares a closeable, flushable sink that takes bytes from an okio Buffer and exposes a Timeout.
 */
package unnamed

import java.io.Closeable
import java.io.Flushable
import okio.Buffer
import okio.Timeout

interface ByteSink : Closeable, Flushable {
  fun write(source: Buffer, byteCount: Long)

  override fun flush()

  fun timeout(): Timeout

  override fun close()
}
