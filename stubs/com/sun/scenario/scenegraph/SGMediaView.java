/* Stand-in for the renderer's media node: a plain node that draws nothing. */
package com.sun.scenario.scenegraph;

public class SGMediaView extends SGNode implements com.sun.javafx.sg.PGMediaView {
}
