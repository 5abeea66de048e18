// Stand-in for the vimedia ad SDK's bitmap loader: every load yields a plain placeholder bitmap.
package sdk.ads.base.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class BitmapLoader {
    private static final BitmapLoader INSTANCE = new BitmapLoader();

    public interface Callback {
        void onSuccess(String url, Bitmap loadedImage);

        void onFailure(String url, String msg);
    }

    public static BitmapLoader getInstance() {
        return INSTANCE;
    }

    public void loadBitmap(Context context, String url, Callback callback) {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        callback.onSuccess(url, bitmap);
    }
}
