/* Stand-in for the renderer's image node: a plain node that draws nothing. */
package com.sun.scenario.scenegraph;

public class SGImage extends SGNode implements com.sun.javafx.sg.PGImageView {
}
