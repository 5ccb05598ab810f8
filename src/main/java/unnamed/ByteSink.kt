package unnamed

import java.io.Closeable
import java.io.Flushable

/**
 * Byte destination that can also be flushed, closed and timed.
 */
interface ByteSink : Closeable, Flushable {
  fun write(source: Buffer2, byteCount: Long)

  override fun flush()

  fun timeout(): Timeout

  override fun close()
}
