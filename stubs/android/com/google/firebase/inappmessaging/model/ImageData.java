// Stand-in for Firebase's com.google.firebase.inappmessaging.model.ImageData.
package com.google.firebase.inappmessaging.model;

/**
 * No bitmap data, only URL.
 */
public class ImageData {
    private final String imageUrl;

    public ImageData(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
