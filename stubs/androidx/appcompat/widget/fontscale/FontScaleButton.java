// Stand-in for the font-scaling button of an outside UI library (not available): the view type only.
package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class FontScaleButton extends AppCompatButton {
    public FontScaleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
