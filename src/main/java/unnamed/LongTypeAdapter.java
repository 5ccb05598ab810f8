/*
 * Gson adapter that reads Long values. Integral text parses directly. Decimal text is parsed as a
 * double and truncated toward zero. Null, booleans, arrays and objects are consumed and yield
 * null. write emits either a JSON number or JSON null.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Reads numbers and numeric strings as Long; anything else becomes null
public final class LongTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "in");
        JsonToken peek = jsonReader.peek();
        // Maps the token to a code: 1 null, 2 number, 3 string, 4 boolean, -1 for anything else.
        int kind = peek == JsonToken.NULL ? 1 : peek == JsonToken.NUMBER ? 2 : peek == JsonToken.STRING ? 3 : peek == JsonToken.BOOLEAN ? 4 : -1;
        if (kind == 1) {
            jsonReader.nextNull();
            return null;
        } else if (kind == 2 || kind == 3) {
            // nextString returns numbers as text too, so 42 and "42" take the same path.
            String nextString = jsonReader.nextString();
            Intrinsics.checkNotNullExpressionValue(nextString, "nextString(...)");
            Long parsed = StringsKt.toLongOrNull(nextString);
            if (parsed == null) {
                Double asDouble = StringsKt.toDoubleOrNull(nextString);
                // Decimal fallback: "12.9" gives 12 and "-3.7" gives -3. Doubles beyond the long
                // range clamp to Long.MAX_VALUE or Long.MIN_VALUE, and non-numeric text gives
                // null.
                return asDouble != null ? Long.valueOf((long) asDouble.doubleValue()) : null;
            }
            return parsed;
        } else if (kind != 4) {
            // Arrays and objects are skipped whole, so the reader ends positioned after the value.
            jsonReader.skipValue();
            return null;
        } else {
            // The boolean is consumed so the stream advances, but its value is discarded.
            jsonReader.nextBoolean();
            return null;
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // The cast throws ClassCastException if the value is not a Long.
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "out");
        if (l == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(l.longValue());
        }
    }
}
