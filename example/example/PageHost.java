/*
 * Page host: does the browser plug-in's part. A frame holds the applet, the stub and context give it
 * the parameters from the command line (name=value), the page's script is evaluated into the
 * applet's page window, then init and start; closing the frame stops and destroys the applet.
 */
package example;

import com.sun.javafx.runtime.adapter.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import javax.swing.JFrame;
import netscape.javascript.JSObject;

public class PageHost {
    /**
     * Evaluated into the page window before init; it defines fxAppletStarted, which prints the id
     * it is passed.
     */
    static final String PAGE_SCRIPT = "function fxAppletStarted(id) { print('fxAppletStarted ' + id); }";

    public static void main(String[] args) throws Exception {
        final Map<String, String> params = new HashMap<>();
        for (String arg : args) {
            // Each argument splits at its first '=', so a=b=c gives key a and value b=c; an
            // argument without '=' makes indexOf return -1 and substring throws, and a repeated
            // name keeps its last value.
            int eq = arg.indexOf('=');
            params.put(arg.substring(0, eq), arg.substring(eq + 1));
        }
        final Applet applet = new Applet();
        // The current directory's URL serves as both the document base and the code base.
        final URL base = new File(".").toURI().toURL();
        final AppletContext context = new AppletContext() {
            public AudioClip getAudioClip(URL url) { return null; }
            public Image getImage(URL url) { return null; }
            public java.applet.Applet getApplet(String name) { return null; }
            // Enumerates only this applet, while getApplet finds none by name.
            public Enumeration<java.applet.Applet> getApplets() { return Collections.enumeration(Collections.singleton(applet)); }
            public void showDocument(URL url) { System.out.println("showDocument " + url); }
            public void showDocument(URL url, String target) { System.out.println("showDocument " + url + " in " + target); }
            public void showStatus(String status) { System.out.println("status " + status); }
            public void setStream(String key, InputStream stream) {}
            public InputStream getStream(String key) { return null; }
            public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
        };
        applet.setStub(new AppletStub() {
            public boolean isActive() { return true; }
            public URL getDocumentBase() { return base; }
            public URL getCodeBase() { return base; }
            // A name not given on the command line yields null.
            public String getParameter(String name) { return params.get(name); }
            public AppletContext getAppletContext() { return context; }
            public void appletResize(int width, int height) {}
        });
        // The page window is made before init and start, so it exists when the startup routine
        // looks it up with JSObject.getWindow to hand over the script.
        JSObject.createWindow(applet).eval(PAGE_SCRIPT);

        final JFrame frame = new JFrame("Page");
        frame.add(applet);
        frame.setSize(400, 300);
        frame.addWindowListener(new WindowAdapter() {
            @Override public void windowClosing(WindowEvent e) {
                // like the plug-in, stop and destroy off the event thread
                new Thread(() -> {
                    applet.stop();
                    applet.destroy();
                    frame.dispose();
                }).start();
            }
        });
        frame.setVisible(true);
        // Init then start, the applet lifecycle order, run after the frame is shown; the window
        // listener above undoes them with stop then destroy.
        applet.init();
        applet.start();
    }
}
