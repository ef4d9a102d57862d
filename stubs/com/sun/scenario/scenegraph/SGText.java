/* Stand-in for the renderer's text node: a plain node that draws nothing. */
package com.sun.scenario.scenegraph;

public class SGText extends SGNode implements com.sun.javafx.sg.PGText {
}
