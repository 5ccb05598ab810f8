package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.ArrayPool;
import unnamed.ByteBufferUtils;
import unnamed.RecyclableBufferedStream;

/**
 * Asks a list of parsers in order and returns the first definite answer. The input is restored
 * between attempts so that each parser starts from the same position.
 */
public abstract class ImageHeaderParserUtils {
    /**
     * 5242880 is 5 × 1024 × 1024, a 5 MiB mark limit. A parser that reads further than this before
     * the reset may make the reset fail.
     */
    private static final int BUFFER_SIZE_BYTES = 5242880;

    public static int getOrientation(ArrayList<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // The loop below needs mark and reset. A stream without them is wrapped, and the wrapper
        // is used from here on instead of the caller's stream.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedStream(inputStream, arrayPool);
        }
        inputStream.mark(BUFFER_SIZE_BYTES);
        int size = list.size();
        // Starts at -1 so that an empty parser list returns -1.
        int i = -1;
        for (int i2 = 0; i2 < size; i2++) {
            ImageHeaderParser imageHeaderParser = list.get(i2);
            try {
                i = imageHeaderParser.getOrientation(inputStream, arrayPool);
                if (i != -1) {
                    return i;
                }
            } finally {
                // Runs even when a result is being returned, so the stream used here is always
                // back at the mark afterwards.
                inputStream.reset();
            }
        }
        return i;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        // Null input gives UNKNOWN rather than throwing. An empty parser list also ends with
        // UNKNOWN.
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedStream(inputStream, arrayPool);
        }
        inputStream.mark(BUFFER_SIZE_BYTES);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Applies the same first-definite-answer rule to a ByteBuffer. A null buffer or an empty list
     * returns UNKNOWN without calling any parser.
     */
    public static ImageHeaderParser.ImageType getTypeFromBuffer(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        int size;
        if (byteBuffer == null || (size = list.size()) <= 0) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Runs after every parser, including one that answered, so each attempt starts
                // from the same buffer state.
                ByteBufferUtils.rewind(byteBuffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
