package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a Double leniently: null, boolean and other tokens give null instead of an error.
 */
public final class DoubleTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        Op.m("in", jsonReader);
        Double d = null;
        JsonToken peek = jsonReader.peek();
        // Every branch consumes the current value, so the reader moves on to the next token; only
        // the nextString branch can produce a number.
        switch (peek == null ? -1 : TokenMappings.$SwitchMap$com$google$gson$stream$JsonToken[peek.ordinal()]) {
            case 1:
                jsonReader.nextNull();
                break;
            case 2:
            case 3:
                String nextString = jsonReader.nextString();
                Op.l("nextString(...)", nextString);
                d = NumberParsing.toDoubleOrNull(nextString);
                break;
            case 4:
                // The boolean is read and discarded; the result stays null.
                jsonReader.nextBoolean();
                break;
            default:
                jsonReader.skipValue();
                break;
        }
        return d;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object o) throws IOException {
        Double d = (Double) o;
        Op.m("out", jsonWriter);
        // null is written as JSON null, so null values survive a round trip.
        if (d == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(d.doubleValue());
        }
    }
}
