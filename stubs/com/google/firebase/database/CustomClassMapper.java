// Stand-in for firebase-database (not served): turns objects into the tree's plain values and back.
// A class maps by its public getters (getX/isX) and public fields when written, and by its setters
// (setX) or fields of the same name when read, through its no-argument constructor.
package com.google.firebase.database;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

final class CustomClassMapper {

    /** null, String, Boolean, Long, Double, or a map of those; a map with no values is null. */
    @SuppressWarnings("unchecked")
    static Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        Map<String, Object> map = new TreeMap<>();
        try {
            if (value instanceof Map) {
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                    putPlain(map, entry.getKey(), entry.getValue());
                }
                return map.isEmpty() ? null : map;
            }
            for (Method method : value.getClass().getMethods()) {
                String property = propertyName(method);
                if (property != null) {
                    putPlain(map, property, method.invoke(value));
                }
            }
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    putPlain(map, field.getName(), field.get(value));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Can't serialize " + value.getClass().getName() + ": " + e);
        }
        return map.isEmpty() ? null : map;
    }

    /** A plain value as the given type (primitive types give their boxes); null stays null. */
    @SuppressWarnings("unchecked")
    static <T> T convert(Object value, Class<T> type) {
        Class<?> boxed = MethodType.methodType(type).wrap().returnType();
        if (value == null || boxed.isInstance(value)) {
            return (T) value;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (boxed == Integer.class) {
                return (T) Integer.valueOf(number.intValue());
            } else if (boxed == Long.class) {
                return (T) Long.valueOf(number.longValue());
            } else if (boxed == Double.class) {
                return (T) Double.valueOf(number.doubleValue());
            } else if (boxed == Float.class) {
                return (T) Float.valueOf(number.floatValue());
            }
        }
        if (!(value instanceof Map) || boxed.getName().startsWith("java.")) {
            throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + type.getName());
        }
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T bean = constructor.newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                setProperty(bean, (String) entry.getKey(), entry.getValue());
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Can't deserialize " + type.getName() + ": " + e);
        }
    }

    private static void putPlain(Map<String, Object> map, String key, Object value) {
        Object plain = toPlain(value);
        if (plain != null) {
            map.put(key, plain);
        }
    }

    /** "name" for a public getName() or a boolean isName(); null for any other method. */
    private static String propertyName(Method method) {
        String name = method.getName();
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                || method.getDeclaringClass() == Object.class) {
            return null;
        }
        String property;
        if (name.startsWith("get") && name.length() > 3) {
            property = name.substring(3);
        } else if (name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class) {
            property = name.substring(2);
        } else {
            return null;
        }
        return Character.toLowerCase(property.charAt(0)) + property.substring(1);
    }

    /** Sets key through setKey(..) or a field named key; keys the class doesn't have are skipped. */
    private static void setProperty(Object bean, String key, Object value) throws ReflectiveOperationException {
        if (value == null) {
            return;
        }
        String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method method : bean.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterCount() == 1 && !Modifier.isStatic(method.getModifiers())) {
                method.invoke(bean, convert(value, method.getParameterTypes()[0]));
                return;
            }
        }
        for (Class<?> type = bean.getClass(); type != Object.class; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(key);
                field.setAccessible(true);
                field.set(bean, convert(value, field.getType()));
                return;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
    }
}
