/* Stand-in for the desktop layer's AWT font loader: one shared instance. */
package com.sun.javafx.tk.desktop;

import com.sun.javafx.tk.FontLoader;

public class AWTFontLoader extends FontLoader {
    private static final AWTFontLoader instance = new AWTFontLoader();

    private AWTFontLoader() {
    }

    public static AWTFontLoader getInstance() {
        return instance;
    }
}
