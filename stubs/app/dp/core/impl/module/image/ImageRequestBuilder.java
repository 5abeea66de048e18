// Stand-in for the DP content SDK's image request: no download here, the target shows the placeholder.
package app.dp.core.impl.module.image;

import android.widget.ImageView;

public class ImageRequestBuilder {
    public final String url;
    public final Options options = new Options();
    public int placeholderRes;

    public ImageRequestBuilder(String url) {
        this.url = url;
    }

    public ImageRequestBuilder placeholder(int resId) {
        placeholderRes = resId;
        return this;
    }

    public ImageRequestBuilder prepare() {
        return this;
    }

    public void into(ImageView view, Object callback) {
        if (view != null && placeholderRes != 0) view.setImageResource(placeholderRes);
    }

    public static class Options {
        public int width;
        public int height;

        public void resize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
