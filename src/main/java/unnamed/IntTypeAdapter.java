package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Reads numbers and numeric strings as Integer; anything else becomes null
public final class IntTypeAdapter extends TypeAdapter<Integer> {
    @Override
    public final Integer read(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "in");
        JsonToken peek = jsonReader.peek();
        if (peek == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        } else if (peek == JsonToken.NUMBER || peek == JsonToken.STRING) {
            String nextString = jsonReader.nextString();
            Integer parsed = StringsKt.toIntOrNull(nextString.trim());
            if (parsed == null) {
                // Decimal text truncates toward zero, as in LongTypeAdapter: "3.9" gives 3.
                // Unparseable text gives null.
                Double asDouble = StringsKt.toDoubleOrNull(nextString.trim());
                return asDouble != null ? Integer.valueOf((int) asDouble.doubleValue()) : null;
            }
            return parsed;
        } else {
            // Booleans, objects and arrays are skipped whole so the reader stays aligned.
            jsonReader.skipValue();
            return null;
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Integer value) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "out");
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(value.intValue());
        }
    }
}
