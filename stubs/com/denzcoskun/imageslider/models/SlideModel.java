// Stand-in for com.denzcoskun.imageslider.models.SlideModel (ImageSlideshow library); no registry here serves it.
package com.denzcoskun.imageslider.models;

public class SlideModel {
    private final String imageUrl;

    public SlideModel(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
