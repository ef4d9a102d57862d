/*
 * Stand-in for the script runtime's dependency sources: explicit dependencies of a binding.
 * Bound values here are computed on each read, so none need to be tracked.
 */
package com.sun.javafx.runtime.location;

public interface DependencySource {
}
