/*
 * Stand-in for the desktop layer's AWT image loader: reads an image with ImageIO (or takes a
 * BufferedImage) and scales it to the size asked for.
 */
package com.sun.javafx.tk.desktop;

import com.sun.javafx.runtime.async.AbstractRemoteResource;
import com.sun.javafx.runtime.async.AsyncOperationListener;
import com.sun.javafx.tk.ImageLoader;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import javax.imageio.ImageIO;

public class AWTImageLoader implements ImageLoader {
    private final BufferedImage image;

    /** Unreadable input throws UncheckedIOException. */
    public AWTImageLoader(String url, int width, int height, boolean preserveRatio, boolean smooth) {
        this(read(url), width, height, preserveRatio, smooth);
    }

    public AWTImageLoader(InputStream stream, int width, int height, boolean preserveRatio, boolean smooth) {
        this(read(stream), width, height, preserveRatio, smooth);
    }

    /**
     * A width or height of 0 keeps the source size on that axis. With preserveRatio both axes
     * take one factor: the smaller of the two asked for, or the only one asked for.
     */
    public AWTImageLoader(BufferedImage image, int width, int height, boolean preserveRatio, boolean smooth) {
        int sw = image.getWidth();
        int sh = image.getHeight();
        double fx = width > 0 ? (double) width / sw : 0;
        double fy = height > 0 ? (double) height / sh : 0;
        if (preserveRatio) {
            fx = fy = (fx == 0) ? fy : (fy == 0) ? fx : Math.min(fx, fy);
        }
        int w = fx == 0 ? sw : Math.max(1, (int) Math.round(sw * fx));
        int h = fy == 0 ? sh : Math.max(1, (int) Math.round(sh * fy));
        if (w == sw && h == sh) {
            this.image = image;
        } else {
            this.image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = this.image.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, smooth
                    ? RenderingHints.VALUE_INTERPOLATION_BILINEAR
                    : RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
            g.drawImage(image, 0, 0, w, h, null);
            g.dispose();
        }
    }

    public BufferedImage getImage() {
        return image;
    }

    private static BufferedImage read(Object source) {
        try {
            BufferedImage img = (source instanceof String)
                    ? ImageIO.read(new URL((String) source))
                    : ImageIO.read((InputStream) source);
            if (img == null) {
                throw new IOException("No image reader for " + source);
            }
            return img;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Loads from a URL off the event thread once started; the result is an AWTImageLoader. */
    public static class AsyncImageLoader extends AbstractRemoteResource {
        private final String url;
        private final int width;
        private final int height;
        private final boolean preserveRatio;
        private final boolean smooth;

        public AsyncImageLoader(AsyncOperationListener listener, String url, int width, int height,
                boolean preserveRatio, boolean smooth) {
            super(listener);
            this.url = url;
            this.width = width;
            this.height = height;
            this.preserveRatio = preserveRatio;
            this.smooth = smooth;
        }

        @Override
        protected Object call() {
            return new AWTImageLoader(url, width, height, preserveRatio, smooth);
        }
    }
}
