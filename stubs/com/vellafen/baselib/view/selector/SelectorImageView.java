// Stand-in for the selector image view of the vellafen base library (not available): the view type only.
package com.vellafen.baselib.view.selector;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SelectorImageView extends AppCompatImageView {
    public SelectorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
