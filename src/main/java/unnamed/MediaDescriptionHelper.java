/*
 * Static pass-throughs to the platform MediaDescription and its Builder. A caller creates a
 * builder, fills fields with the setters, calls build, and reads the fields back with the getters.
 * Every setter accepts null, and the Nullable getters return null for fields that were never set.
 * Nothing is validated or copied at this level; each method forwards to the single platform call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

public abstract class MediaDescriptionHelper {
    @ExperimentalMethodMarker
    public static MediaDescription build(MediaDescription.Builder builder) {
        // Fields not set on the builder stay null in the built description.
        return builder.build();
    }

    @ExperimentalMethodMarker
    public static MediaDescription.Builder builder() {
        return new MediaDescription.Builder();
    }

    @Nullable
    @ExperimentalMethodMarker
    public static CharSequence getDescription(MediaDescription mediaDescription) {
        return mediaDescription.getDescription();
    }

    @Nullable
    @ExperimentalMethodMarker
    public static Bundle getExtras(MediaDescription mediaDescription) {
        // Returns whatever Bundle the description carries, or null if none was set.
        return mediaDescription.getExtras();
    }

    @Nullable
    @ExperimentalMethodMarker
    public static Bitmap getIconBitmap(MediaDescription mediaDescription) {
        // A description may carry an icon bitmap, an icon URI, both or neither; each getter reads
        // its own field.
        return mediaDescription.getIconBitmap();
    }

    @Nullable
    @ExperimentalMethodMarker
    public static Uri getIconUri(MediaDescription mediaDescription) {
        return mediaDescription.getIconUri();
    }

    @Nullable
    @ExperimentalMethodMarker
    public static String getMediaId(MediaDescription mediaDescription) {
        return mediaDescription.getMediaId();
    }

    @Nullable
    @ExperimentalMethodMarker
    public static CharSequence getSubtitle(MediaDescription mediaDescription) {
        return mediaDescription.getSubtitle();
    }

    @Nullable
    @ExperimentalMethodMarker
    public static CharSequence getTitle(MediaDescription mediaDescription) {
        return mediaDescription.getTitle();
    }

    @ExperimentalMethodMarker
    public static void setDescription(MediaDescription.Builder builder, @Nullable CharSequence charSequence) {
        // Passing null clears the field on the builder.
        builder.setDescription(charSequence);
    }

    @ExperimentalMethodMarker
    public static void setExtras(MediaDescription.Builder builder, @Nullable Bundle bundle) {
        builder.setExtras(bundle);
    }

    @ExperimentalMethodMarker
    public static void setIconBitmap(MediaDescription.Builder builder, @Nullable Bitmap bitmap) {
        builder.setIconBitmap(bitmap);
    }

    @ExperimentalMethodMarker
    public static void setIconUri(MediaDescription.Builder builder, @Nullable Uri uri) {
        builder.setIconUri(uri);
    }

    @ExperimentalMethodMarker
    public static void setMediaId(MediaDescription.Builder builder, @Nullable String str) {
        // The media id is stored as given; this class does not check for uniqueness or format.
        builder.setMediaId(str);
    }

    @ExperimentalMethodMarker
    public static void setSubtitle(MediaDescription.Builder builder, @Nullable CharSequence charSequence) {
        builder.setSubtitle(charSequence);
    }

    @ExperimentalMethodMarker
    public static void setTitle(MediaDescription.Builder builder, @Nullable CharSequence charSequence) {
        builder.setTitle(charSequence);
    }
}
