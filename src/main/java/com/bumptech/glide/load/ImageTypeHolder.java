/*
 * Marker interface implemented by the stream-based image type reader.
 */
package com.bumptech.glide.load;

interface ImageTypeHolder {
}
