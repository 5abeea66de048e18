/*
 * Abstract base for the preview progress button binding. It keeps the progress bar, the content
 * text and the play icon that a subclass looks up and passes in.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Binding of the preview progress button layout (preview_view_progress_btn). */
public abstract class ProgressBaseBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final AppCompatTextView tvContent;
    public final ImageView ivPlay;

    /**
     * The subclass fills these once at construction, and ViewDataBinding receives component, root
     * and localFieldCount unchanged.
     */
    protected ProgressBaseBinding(Object component, View root, int localFieldCount,
                                  ProgressBar progressBar, AppCompatTextView tvContent, ImageView ivPlay) {
        super(component, root, localFieldCount);
        this.progressBar = progressBar;
        this.tvContent = tvContent;
        this.ivPlay = ivPlay;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
