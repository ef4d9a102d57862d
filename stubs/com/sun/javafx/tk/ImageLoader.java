/* Stand-in for the script runtime's image loader contract: the result of a toolkit image load. */
package com.sun.javafx.tk;

public interface ImageLoader {
    /** The loaded image, at the size asked for (a BufferedImage for the Swing toolkit). */
    Object getImage();
}
