/*
 * Stand-in for the script runtime's sequence variables. A sequence once handed out is never
 * changed: insert puts a new sequence in its place.
 */
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

public class SequenceVariable<T> implements Location {
    private final TypeInfo<T> typeInfo;
    private Sequence<? extends T> value;

    private SequenceVariable(TypeInfo<T> typeInfo) {
        this.typeInfo = typeInfo;
        this.value = typeInfo.emptySequence;
    }

    public static <T> SequenceVariable<T> make(TypeInfo<T> typeInfo) {
        return new SequenceVariable<>(typeInfo);
    }

    public static void insert(SequenceVariable<Float> variable, float value) {
        variable.insert(Float.valueOf(value));
    }

    public void setAsSequence(Sequence<? extends T> value) {
        this.value = value;
    }

    public void insert(T element) {
        ObjectArraySequence<T> result = new ObjectArraySequence<>(value.size() + 1, typeInfo);
        for (T e : value) {
            result.add(e);
        }
        result.add(element);
        value = result;
    }

    public Sequence<? extends T> getAsSequence() {
        return value;
    }
}
