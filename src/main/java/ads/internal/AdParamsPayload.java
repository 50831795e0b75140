/*
 * Holds a numeric code with a payload and writes them as JSON under a "params" key. It can be
 * built from a params object and a code, from a code and a header map, or read back from a JSON
 * object, in which case the payload is the description string.
 */
package ads.internal;

import android.util.JsonReader;
import android.util.JsonWriter;

import com.google.android.gms.internal.ads.zzatc;

import java.io.IOException;
import java.util.Map;

public final class AdParamsPayload implements JsonWritable {
    public int code;
    public Object payload;

    public AdParamsPayload(zzatc params, int code) {
        this.payload = params;
        this.code = code;
    }

    @Override
    public void writeToJson(JsonWriter out) throws IOException {
        // Writes "params": {"firstline": {"code": n}, ...headers}, so the writer must already be
        // inside an open object, and the payload must be a Map here for the cast to succeed.
        int code = this.code;
        Map headers = (Map) this.payload;
        Object defaults = JsonHelper.DEFAULT;
        out.name("params").beginObject();
        out.name("firstline").beginObject();
        out.name("code").value(code);
        out.endObject();
        JsonHelper.writeHeaders(out, headers);
        out.endObject();
    }

    /**
     * Reads one JSON object and skips any key other than "description" and "code". Missing keys
     * keep their defaults, so {} yields code 3 with an empty description.
     */
    public AdParamsPayload(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String description = "";
        int code = 3;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "description":
                    description = jsonReader.nextString();
                    break;
                case "code":
                    code = jsonReader.nextInt();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        this.code = code;
        this.payload = description;
    }

    public AdParamsPayload(int i, Map map) {
        this.code = i;
        this.payload = map;
    }
}
