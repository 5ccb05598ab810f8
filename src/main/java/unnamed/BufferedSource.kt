/*
 * Declares a buffered byte source that is also a NIO channel. It exposes its backing okio Buffer
 * and reads raw bytes, integers, lines, strings and byte strings from it. Several reads are marked
 * with @Throws(EOFException::class), so Java callers see that checked exception in their
 * signatures.
 */
package unnamed

import java.io.EOFException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset
import okio.Buffer
import okio.ByteString
import okio.Options

/**
 * Because it extends ReadableByteChannel, any implementation must also supply read(ByteBuffer),
 * isOpen and close.
 */
interface BufferedSource : ByteSource, ReadableByteChannel {
    fun require(byteCount: Long)
    fun buffer(): Buffer
    @Throws(EOFException::class)
    fun readByteString(): ByteString
    @Throws(EOFException::class)
    fun readByteStringLimit(byteCount: Long): ByteString
    fun request(byteCount: Long): Boolean
    fun readAll(sink: Buffer): Long
    @Throws(EOFException::class)
    fun readUtf8Line(): String?
    fun readByteArray(): ByteArray
    fun exhausted(): Boolean
    fun select(options: Options): Int
    fun rangeEquals(offset: Long, bytes: ByteString): Boolean

    @Throws(EOFException::class)
    fun readDecimalLong(): Long
    @Throws(EOFException::class)
    fun readUtf8(byteCount: Long): String
    fun peek(): BufferedSource
    fun readByte(): Byte
    @Throws(EOFException::class)
    fun readFully(bytes: ByteArray)
    fun readInt(): Int
    @Throws(EOFException::class)
    fun readLong(): Long
    @Throws(EOFException::class)
    fun readShort(): Short
    fun skip(byteCount: Long)
    @Throws(EOFException::class)
    fun read2(sink: Buffer, byteCount: Long)
    @Throws(EOFException::class)
    fun indexOfByte(): Long
    fun readString(charset: Charset): String
    fun inputStream(): InputStream
}
