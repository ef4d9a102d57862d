/*
 * Stand-in for the script runtime's object variables. A variable holds a value, or is bound to
 * an expression (an SBECL or another location) that gives its value, computed on each read.
 * Change listeners are told whenever the value changes, by set or by a bound read.
 */
package com.sun.javafx.runtime.location;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ObjectVariable<T> implements ObjectLocation<T> {
    private T value;
    private ObjectLocation<? extends T> binding;
    private final List<SBECL<T>> listeners = new ArrayList<>();

    public static <T> ObjectVariable<T> make() {
        return new ObjectVariable<>();
    }

    public static <T> ObjectVariable<T> make(T value) {
        ObjectVariable<T> variable = new ObjectVariable<>();
        variable.value = value;
        return variable;
    }

    @SuppressWarnings("unchecked")
    public static <T> ObjectVariable<T> make(T value, boolean lazy, SBECL<T> binding, DependencySource[] dependencies) {
        ObjectVariable<T> variable = make(value);
        variable.bind(lazy, () -> (T) binding.evaluate());
        return variable;
    }

    public T get() {
        if (binding != null) {
            update(binding.get());
        }
        return value;
    }

    // Setting a bound variable drops its binding.
    public T set(T value) {
        binding = null;
        update(value);
        return this.value;
    }

    // The variable's default is the value it already holds, so there is nothing to change.
    public void setDefault() {
    }

    // A bound variable computes its first value now.
    public void initialize() {
        get();
    }

    // A lazy binding is first computed when read, an eager one at once.
    public void bind(boolean lazy, ObjectLocation<T> other) {
        binding = other;
        if (!lazy) {
            get();
        }
    }

    public void addChangeListener(SBECL<T> listener) {
        listeners.add(listener);
    }

    private void update(T newValue) {
        T oldValue = value;
        value = newValue;
        if (!Objects.equals(oldValue, newValue)) {
            for (SBECL<T> listener : new ArrayList<>(listeners)) {
                listener.onChange(oldValue, newValue);
            }
        }
    }
}
