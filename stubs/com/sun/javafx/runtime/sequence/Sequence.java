/*
 * Stand-in for the script runtime's sequences: an ordered, iterable run of elements.
 */
package com.sun.javafx.runtime.sequence;

public interface Sequence<T> extends Iterable<T> {
    int size();

    T get(int index);

    // Copies length elements from sourceOffset on into dest from destOffset on.
    void toArray(int sourceOffset, int length, Object[] dest, int destOffset);

    // Marks the sequence as held by one more owner.
    void incrementSharing();
}
