// Stand-in for com.denzcoskun.imageslider.ImageSlider (ImageSlideshow library); no registry here serves it. Images are not fetched: each slide shows its URL.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out one plain text row per slide, stacked vertically, and rebuilds all rows each time the
 * list is set.
 */
public class ImageSlider extends LinearLayout {
    private final List<SlideModel> imageList = new ArrayList<>();

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setImageList(List<SlideModel> list) {
        imageList.clear();
        if (list != null) imageList.addAll(list);
        removeAllViews();
        for (SlideModel slide : imageList) {
            TextView tv = new TextView(getContext());
            tv.setText(slide.getImageUrl());
            addView(tv);
        }
    }

    public List<SlideModel> getImageList() {
        return new ArrayList<>(imageList);
    }
}
