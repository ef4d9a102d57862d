/* Stand-in for the script runtime's font loader contract (the toolkit hands one out). */
package com.sun.javafx.tk;

public abstract class FontLoader {
}
