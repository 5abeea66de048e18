// Stand-in for the font-scaling text view of an outside UI library (not available): the view type only.
package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontScaleTextView extends AppCompatTextView {
    public FontScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
