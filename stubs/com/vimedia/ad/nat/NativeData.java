// Stands in for the vimedia ad SDK's NativeData: a loaded native ad whose media view is a plain placeholder box with the word "Ad".
package com.vimedia.ad.nat;

import com.vimedia.ad.common.ADParam;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.List;

public class NativeData {
    public List<String> mImageList;
    public String mIconUrl;
    public Bitmap mLogoBitmap;
    public String renderType = "";
    public String mTitle;
    public String mDesc;
    public String mButtonText;
    public String mAdSource;
    public ADParam mADParam;

    private final Context context;

    public NativeData(Context context) {
        this.context = context;
    }

    /** Title. */
    public String ooOoOO00() {
        return "Ad";
    }

    /** Description. */
    public String oO000oo0() {
        return "";
    }

    /** Call-to-action text. */
    public String o0oOOoOO() {
        return null;
    }

    /** The ad's media view: a solid box with the word "Ad". */
    public View O0OoO0o() {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    /** Registers the clickable views of the ad inside the group. */
    public void oOOOoOOO(ViewGroup group, List<View> clickViews, FrameLayout.LayoutParams params) {
    }
}
