/*
 * Serializes values declared as Object by delegating to the adapter for their runtime class, and
 * deserializes arbitrary JSON into plain Java containers and values. The static factory hands this
 * adapter out only for the raw type Object. Reading recurses once per nested array or object, so
 * nesting depth is bounded by the call stack.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapts values whose declared type is Object: writes them with the adapter
 * of their runtime class and reads JSON into lists, maps, strings, doubles,
 * booleans or null.
*/
public final class ObjectTypeAdapter extends TypeAdapter<Object> {
    public static final TypeAdapterFactory FACTORY =  new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null lets Gson try its other factories for every type other than Object.
            return type.getRawType() == Object.class ? (TypeAdapter<T>) new ObjectTypeAdapter(gson): null;
        }
    };
    public final Gson gson;
    
    public ObjectTypeAdapter(Gson gson) {
        super();
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        }
        else {
            final TypeAdapter<Object> adapter = (TypeAdapter<Object>) this.gson.getAdapter(TypeToken.get(value.getClass()));
            // A value whose runtime class is plain Object resolves back to this adapter; writing
            // an empty object stops it from delegating to itself forever.
            if (adapter instanceof ObjectTypeAdapter) {
                out.beginObject();
                out.endObject();
            }
            else {
                adapter.write(out, value);
            }
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // Dispatches on the ordinal of the peeked JsonToken; tokens without a case, such as
        // END_ARRAY, NAME or END_DOCUMENT, throw.
        switch (in.peek().ordinal()) {
            case 0: { // BEGIN_ARRAY
                final List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(this.read(in));
                }
                in.endArray();
                return list;
            }
            case 2: { // BEGIN_OBJECT
                // LinkedTreeMap keeps keys in insertion order, and a repeated key overwrites the
                // earlier value.
                final LinkedTreeMap<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    final String name = in.nextName();
                    map.put(name, this.read(in));
                }
                in.endObject();
                return map;
            }
            case 5: { // STRING
                return in.nextString();
            }
            case 6: { // NUMBER
                // Every JSON number becomes a Double, so 3 reads back as 3.0.
                return in.nextDouble();
            }
            case 7: { // BOOLEAN
                return in.nextBoolean();
            }
            case 8: { // NULL
                in.nextNull();
                return null;
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }
}
