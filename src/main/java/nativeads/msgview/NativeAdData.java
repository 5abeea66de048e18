/*
 * Both added fields start null and are public and mutable, and the constructor only hands the
 * context to NativeData.
 */
package nativeads.msgview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.vimedia.ad.nat.NativeData;

/**
 * A native ad as the message views show it: the SDK data plus the ad's own media view and the big
 * picture once it has been loaded.
 */
public class NativeAdData extends NativeData {
    public View mediaView;
    public Bitmap bigBitmap;

    public NativeAdData(Context context) {
        super(context);
    }
}
