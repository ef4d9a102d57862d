/* Stand-in for the renderer's effect input: an image that effects can filter. */
package com.sun.scenario.effect;

public interface Filterable {
}
