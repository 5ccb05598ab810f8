/*
 * Gson adapter that reads a JSON value into a Double leniently. Numbers and numeric strings parse.
 * Null, booleans, unparseable strings and any other token (arrays, objects) yield null. Each
 * branch consumes the value, so the reader moves on to the next element. Writing emits either JSON
 * null or the plain number.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DoubleTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "in");
        Double d = null;
        JsonToken peek = jsonReader.peek();
        switch (peek == JsonToken.NULL ? 1 : peek == JsonToken.NUMBER ? 2 : peek == JsonToken.STRING ? 3 : peek == JsonToken.BOOLEAN ? 4 : -1) {
            case 1:
                jsonReader.nextNull();
                break;
            case 2:
            case 3:
                // nextString also returns a NUMBER token as text. For example, "3.5" and 3.5 both
                // give 3.5, while "abc" gives null.
                String nextString = jsonReader.nextString();
                Intrinsics.checkNotNullExpressionValue(nextString, "nextString(...)");
                d = StringsKt.toDoubleOrNull(nextString);
                break;
            case 4:
                // The boolean is consumed and discarded, and d stays null.
                jsonReader.nextBoolean();
                break;
            default:
                // skipValue consumes an entire array or object.
                jsonReader.skipValue();
                break;
        }
        return d;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object o) throws IOException {
        Double d = (Double) o;
        Intrinsics.checkNotNullParameter(jsonWriter, "out");
        if (d == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(d.doubleValue());
        }
    }
}
