// Stand-in for the DP content SDK's error view: a tip text and a retry button.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DPErrorView extends LinearLayout {
    public final TextView tipView;
    public final Button retryButton;

    public DPErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tipView = new TextView(context);
        retryButton = new Button(context);
        retryButton.setText("Retry");
        addView(tipView);
        addView(retryButton);
        setVisibility(GONE);
    }

    /** Shows or hides the error view. */
    public void o0oOOoOO(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    public void setTipText(String text) {
        tipView.setText(text);
    }

    public void setTipColor(int color) {
        tipView.setTextColor(color);
    }

    public void setBtnTvColor(int color) {
        retryButton.setTextColor(color);
    }

    public void setBtnBackground(int resId) {
        retryButton.setBackgroundResource(resId);
    }

    public void setRetryListener(View.OnClickListener listener) {
        retryButton.setOnClickListener(listener);
    }
}
