/*
 * Finds an image's type from a file descriptor. It rewinds the ParcelFileDescriptorRewinder, wraps
 * the descriptor in a FileInputStream and a RecyclableBufferedInputStream that borrows buffers
 * from the ArrayPool, and passes that stream to the given ImageHeaderParser. Whether parsing
 * returns or throws, the buffered stream goes back to the pool and the descriptor is rewound
 * again, so the next reader starts from the beginning.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class StreamImageTypeReader implements ImageTypeHolder {
    public final ParcelFileDescriptorRewinder fetcher;
    public final ArrayPool arrayPool;

    public StreamImageTypeReader(ParcelFileDescriptorRewinder fetcher, ArrayPool arrayPool) {
        this.fetcher = fetcher;
        this.arrayPool = arrayPool;
    }

    public final ImageHeaderParser.ImageType readType(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream recyclableBufferedStream = null;
        ImageHeaderParser.ImageType type;
        try {
            recyclableBufferedStream = new RecyclableBufferedInputStream(new FileInputStream(this.fetcher.rewindAndGet().getFileDescriptor()), this.arrayPool);
            type = imageHeaderParser.getType(recyclableBufferedStream);
        } catch (Throwable th) {
            // If rewindAndGet or a constructor throws, the stream is still null, so only the
            // rewind runs before rethrowing.
            if (recyclableBufferedStream != null) {
                recyclableBufferedStream.release();
            }
            this.fetcher.rewindAndGet();
            throw th;
        }
        recyclableBufferedStream.release();
        this.fetcher.rewindAndGet();
        return type;
    }
}
