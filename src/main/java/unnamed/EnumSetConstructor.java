/*
 * Builds an empty EnumSet for Gson to fill while deserializing, taking the enum class from the
 * stored generic type.
 */
package unnamed;

import app.core.StringPrefixHelper;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

/**
    * Creates an empty EnumSet for a parameterized EnumSet type.
    */
public class EnumSetConstructor implements ObjectConstructor<Object> {
    public final Type type;

    public EnumSetConstructor( ConstructorConstructor constructorConstructor, Type type )
    {
        super();
        this.type = type;
    }

    @Override
    public Object construct() {
        final Type type = this.type;
        // A raw EnumSet type carries no element class, so it is rejected.
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException(StringPrefixHelper.withPrefix("Invalid EnumSet type: ").append(this.type.toString()).toString());
        }

        // Example: for EnumSet<Color> the first type argument is Color.class and construct returns
        // EnumSet.noneOf(Color.class); a wildcard or type-variable argument fails the next check.
        final Type t = ((ParameterizedType) type).getActualTypeArguments()[0];
        if(!(t instanceof Class<?>)) {
            throw new JsonIOException(StringPrefixHelper.withPrefix("Invalid EnumSet type: ").append(this.type.toString()).toString());
        }
        @SuppressWarnings({ "rawtypes", "unchecked" })
        EnumSet set = EnumSet.noneOf((Class) t);
        return set;
    }
}
