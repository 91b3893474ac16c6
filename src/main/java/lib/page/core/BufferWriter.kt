package lib.page.core

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import kotlin.jvm.internal.Ref

/** Writes each buffer to [channel] without exceeding [maxBytes] in total, tracking the count in [progress]. */
class BufferWriter(
    @JvmField val maxBytes: Long,
    @JvmField val progress: Ref.LongRef,
    @JvmField val channel: FileChannel
) : (ByteBuffer) -> Unit {

    override fun invoke(byteBuffer: ByteBuffer) {
        val remainingBytes = maxBytes - progress.element
        // Example: maxBytes 100, progress 90, buffer remaining 25. Ten bytes are written, the old
        // limit is restored, and 15 bytes stay unread. The toInt is exact because the value is
        // below remaining().
        if (remainingBytes < byteBuffer.remaining().toLong()) {
            // Temporarily shrink the limit so only the allowed bytes get written.
            val limit = byteBuffer.limit()
            (byteBuffer as Buffer).limit(byteBuffer.position() + remainingBytes.toInt())
            while (byteBuffer.hasRemaining()) {
                // A single write may take fewer bytes than offered, so the loop runs until the
                // shortened buffer is drained.
                channel.write(byteBuffer)
            }
            (byteBuffer as Buffer).limit(limit)
            // The loop drained exactly remainingBytes, so progress now equals maxBytes.
            progress.element += remainingBytes
        } else {
            var written = 0L
            while (byteBuffer.hasRemaining()) {
                written += channel.write(byteBuffer).toLong()
            }
            progress.element += written
        }
    }
}
