/*
 * Stand-in for the scene API's image: it holds its platform image, a BufferedImage.
 */
package javafx.scene.image;

import java.awt.image.BufferedImage;

public class Image {
    private final BufferedImage platformImage;

    public Image(BufferedImage platformImage) {
        this.platformImage = platformImage;
    }

    public Object get$platformImage() { return platformImage; }
}
