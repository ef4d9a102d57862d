/*
 * Stand-in for the script runtime's sequence helpers. A null sequence is empty, as in the
 * script language.
 */
package com.sun.javafx.runtime.sequence;

public class Sequences {
    public static int size(Sequence<?> seq) {
        return seq == null ? 0 : seq.size();
    }

    public static float[] toFloatArray(Sequence<? extends Float> seq) {
        float[] result = new float[size(seq)];
        for (int i = 0; i < result.length; i++) {
            result[i] = seq.get(i);
        }
        return result;
    }
}
