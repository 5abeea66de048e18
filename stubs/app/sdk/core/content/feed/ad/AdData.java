// Stand-in for the DP content SDK's loaded feed ad: a plain placeholder box with the word "Ad".
package app.sdk.core.content.feed.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdData {
    public interface RenderListener {
        void onRenderSuccess(View view);

        void onRenderFail(int code, String msg);
    }

    private final View view;

    public AdData(Context context) {
        TextView box = new TextView(context);
        box.setText("Ad");
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.LTGRAY);
        view = box;
    }

    public void render(Activity activity, RenderListener listener) {
        if (listener != null) {
            listener.onRenderSuccess(view);
        }
    }

    public View getView() {
        return view;
    }
}
