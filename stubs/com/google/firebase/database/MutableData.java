// Stand-in for firebase-database (not served): the value a transaction reads and replaces.
package com.google.firebase.database;

public class MutableData {
    Object value;

    MutableData(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> valueType) {
        return CustomClassMapper.convert(value, valueType);
    }

    public void setValue(Object value) {
        this.value = CustomClassMapper.toPlain(value);
    }
}
