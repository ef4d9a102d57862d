/*
 * Stand-in for the script runtime's array-backed sequence, filled with add.
 */
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ObjectArraySequence<T> implements Sequence<T> {
    private final List<T> elements;

    public ObjectArraySequence(int initialSize, TypeInfo<T> typeInfo) {
        elements = new ArrayList<>(initialSize);
    }

    public void add(T value) {
        elements.add(value);
    }

    public int size() {
        return elements.size();
    }

    public T get(int index) {
        return elements.get(index);
    }

    public void toArray(int sourceOffset, int length, Object[] dest, int destOffset) {
        for (int i = 0; i < length; i++) {
            dest[destOffset + i] = elements.get(sourceOffset + i);
        }
    }

    // Sequences handed out are never changed (SequenceVariable copies on insert), so sharing
    // needs no bookkeeping.
    public void incrementSharing() {
    }

    public Iterator<T> iterator() {
        return Collections.unmodifiableList(elements).iterator();
    }
}
