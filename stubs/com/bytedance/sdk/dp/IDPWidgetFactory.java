// Stand-in for the Bytedance DP content SDK's widget factory com.bytedance.sdk.dp.IDPWidgetFactory: news pages are a plain "News" box.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class IDPWidgetFactory {

    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return NewsWidget::new;
    }

    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return NewsWidget::new;
    }

    public static class NewsWidget extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView box = new TextView(inflater.getContext());
            box.setText("News");
            box.setGravity(Gravity.CENTER);
            box.setBackgroundColor(Color.LTGRAY);
            return box;
        }
    }
}
