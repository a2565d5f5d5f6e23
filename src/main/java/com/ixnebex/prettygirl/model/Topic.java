package com.ixnebex.prettygirl.model;

import com.zalrizo.imageloader.ImageSize;

import java.io.Serializable;
import java.util.List;

/**
 * One photo of a page: its id, its name and the sizes the Graph API serves it in.
 */
public class Topic implements Serializable {

    private String id;
    private String name;
    private List<Image> images;
    private boolean liked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    /**
     * The biggest of the images, or null when the photo has none.
     */
    private Image biggestImage() {
        Image biggest = null;
        if (images != null) {
            for (Image image : images) {
                if (biggest == null || image.width * image.height > biggest.width * biggest.height) {
                    biggest = image;
                }
            }
        }
        return biggest;
    }

    public String getContentUrl() {
        Image image = biggestImage();
        return image == null ? null : image.source;
    }

    public ImageSize getImageSize() {
        Image image = biggestImage();
        return image == null ? null : new ImageSize(image.width, image.height);
    }

    public static class Image implements Serializable {
        private String source;
        private int width;
        private int height;
    }
}
