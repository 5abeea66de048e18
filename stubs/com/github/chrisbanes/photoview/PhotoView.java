// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not on Maven Central): an image view that keeps the zoom bounds it is given.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private float minimumScale = 1f;
    private float maximumScale = 3f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public float getMinimumScale() {
        return minimumScale;
    }

    /**
     * Stores any value, whereas PhotoView throws IllegalArgumentException unless the minimum stays
     * below the medium and maximum.
     */
    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
    }

    public float getMaximumScale() {
        return maximumScale;
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }
}
