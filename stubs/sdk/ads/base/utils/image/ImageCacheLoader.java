// Stand-in for the vimedia ad SDK's cached image loader: every load yields a plain placeholder bitmap.
package sdk.ads.base.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageCacheLoader {
    private static final ImageCacheLoader INSTANCE = new ImageCacheLoader();

    public interface Callback {
        void onSuccess(String url, Bitmap loadedImage);

        void onFailure(String url, String msg);
    }

    public static ImageCacheLoader getImageLoader() {
        return INSTANCE;
    }

    public void loadImage(Context context, String url, Callback callback) {
        Bitmap bitmap = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        callback.onSuccess(url, bitmap);
    }
}
