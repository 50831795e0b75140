/*
 * Binds one reflected field of an object to a Gson TypeAdapter so the field can be read from and
 * written to JSON. The constructor fixes the adapter once, preferring one built from a
 * @JsonAdapter annotation on the field and otherwise asking Gson for the declared type's adapter.
 * Reads assign the decoded value straight to the field, while writes may switch to the adapter of
 * the value's runtime class.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public class  BoundField extends ReflectiveTypeAdapters.BoundFieldBase
{
    public final TypeAdapter<?> typeAdapter;
    public final Field field;
    public final TypeToken<?> fieldType;
    public final boolean allowNull;
    public final Gson context;

    public BoundField(final ReflectiveTypeAdapters reflectiveTypeAdapters, final String fieldName, final boolean serialized, final boolean deserialized, final Gson gson, final Field field, final TypeToken<?> fieldType, final boolean allowNull) {
        super(fieldName, serialized, deserialized);
        this.context = gson;
        this.field = field;
        this.fieldType = fieldType;
        this.allowNull = allowNull;
        final JsonAdapter annotation = field.getAnnotation(JsonAdapter.class);
        TypeAdapter<?> typeAdapter;
        // The assignment happens inside the condition, so a non-null annotation adapter is kept
        // and the empty branch does nothing; Gson is only asked when there is no annotation or the
        // factory returns null.
        if (annotation != null && (typeAdapter = AnnotationAdapterFactory.create(reflectiveTypeAdapters.constructorConstructor, gson, fieldType, annotation)) != null) {
        }
        else {
            typeAdapter = gson.getAdapter((TypeToken<?>)this.fieldType);
        }
        this.typeAdapter = (TypeAdapter<?>)typeAdapter;
    }

    @Override
    public void read(final JsonReader in, final Object o) throws IOException, IllegalAccessException {
        final Object read = this.typeAdapter.read(in);
        // A null result is skipped only when allowNull is set, leaving the field's current value;
        // with allowNull false the null is assigned.
        if (read != null || !this.allowNull) {
            this.field.set(o, read);
        }
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void write(final JsonWriter out, final Object o) throws IOException, IllegalAccessException {
        final Object value = this.field.get(o);
        final Type type = this.fieldType.getType();
        TypeAdapter typeAdapter = this.typeAdapter;
        // Prefer the runtime class of the value when the declared type is not more specific
        final Type runtimeTypeIfMoreSpecific;
        // Example: a field declared as Animal holding a Dog gives Dog here, so the Dog adapter is
        // looked up; a null value or a parameterized declared type keeps the declared type.
        if (value != null && (type == Object.class || type instanceof TypeVariable || type instanceof Class)) {
            runtimeTypeIfMoreSpecific = value.getClass();
        }
        else {
            runtimeTypeIfMoreSpecific = type;
        }
        if (runtimeTypeIfMoreSpecific != type) {
            final TypeAdapter<?> adapter = this.context.getAdapter(TypeToken.get(runtimeTypeIfMoreSpecific));
            // The runtime adapter wins unless it is a RuntimeTypeWrapper while the field's own
            // adapter is not one.
            if (!(adapter instanceof ReflectiveTypeAdapters.RuntimeTypeWrapper) || typeAdapter instanceof ReflectiveTypeAdapters.RuntimeTypeWrapper) {
                typeAdapter = adapter;
            }
        }
        typeAdapter.write(out, value);
    }

    @Override
    public boolean isWritten(final Object o) throws IOException, IllegalAccessException {
        // True only when the field is serialized and its current value is not the same reference
        // as the owning object.
        return this.serialized && this.field.get(o) != o;
    }
}
