// Stand-in for the DP content SDK's loaded ad: a plain placeholder box with the word "Ad".
package app.sdk.dp.internal.core.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class AdData {
    public interface AdListener {
        void onAdShow();

        void onAdError(int code, String message);

        void onAdClose();
    }

    public interface InteractionListener {
        default void onAdClicked() {
        }

        default void onAdShow() {
        }
    }

    private final View view;
    private final Map<String, Object> extras = new HashMap<>();
    private InteractionListener interactionListener;

    public AdData(Context context) {
        TextView box = new TextView(context);
        box.setText("Ad");
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.LTGRAY);
        view = box;
    }

    public View getView() {
        return view;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public void setAdListener(InteractionListener listener) {
        interactionListener = listener;
    }

    public void show(Activity activity, AdListener listener) {
        if (listener != null) {
            listener.onAdShow();
        }
        if (interactionListener != null) {
            interactionListener.onAdShow();
        }
    }
}
