/*
 * Base binding for the camera result screen. A subclass hands every view to the constructor, which
 * stores them unchanged as final fields and passes the binding component, root and observed field
 * count on to ViewDataBinding. The getters give the result page its own names for those views, and
 * several differ from their fields: getLoadingGroup returns the tips group, getActionButton the
 * look-video button, getResultGroup the button group and getCloseButton the share button.
 */
package app.camera.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the camera result layout (magic_layout_result). */
public abstract class CameraResultBindingBase extends ViewDataBinding {
    public final FrameLayout cameraResultAd;
    public final AppCompatImageButton cameraResultBackIv;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references at
     * once.
     */
    public final Group cameraResultBtnGroup;
    public final TextView cameraResultFunctionTv;
    public final AppCompatImageView cameraResultIv;
    public final RecyclerView cameraResultList;
    public final AppCompatButton cameraResultLookVideoBtn;
    public final AppCompatImageView cameraResultRightIv;
    public final AppCompatButton cameraResultSaveBtn;
    public final AppCompatButton cameraResultShareBtn;
    /**
     * Exposed as the loading group, so showing or hiding loading flips every view this group
     * references.
     */
    public final Group cameraResultTipsGroup;
    public final AppCompatTextView cameraResultTipsSubTitle;
    public final AppCompatTextView cameraResultTipsTitle;

    /**
     * Arguments are stored as given, with no null checks, so a subclass that passes null for a
     * view leaves that field null.
     */
    protected CameraResultBindingBase(Object component, View root, int localFieldCount,
            FrameLayout cameraResultAd,
            AppCompatImageButton cameraResultBackIv,
            Group cameraResultBtnGroup,
            TextView cameraResultFunctionTv,
            AppCompatImageView cameraResultIv,
            RecyclerView cameraResultList,
            AppCompatButton cameraResultLookVideoBtn,
            AppCompatImageView cameraResultRightIv,
            AppCompatButton cameraResultSaveBtn,
            AppCompatButton cameraResultShareBtn,
            Group cameraResultTipsGroup,
            AppCompatTextView cameraResultTipsSubTitle,
            AppCompatTextView cameraResultTipsTitle) {
        // ViewDataBinding keeps the root and sizes its table of observed fields from
        // localFieldCount; zero means nothing in the layout is observed.
        super(component, root, localFieldCount);
        this.cameraResultAd = cameraResultAd;
        this.cameraResultBackIv = cameraResultBackIv;
        this.cameraResultBtnGroup = cameraResultBtnGroup;
        this.cameraResultFunctionTv = cameraResultFunctionTv;
        this.cameraResultIv = cameraResultIv;
        this.cameraResultList = cameraResultList;
        this.cameraResultLookVideoBtn = cameraResultLookVideoBtn;
        this.cameraResultRightIv = cameraResultRightIv;
        this.cameraResultSaveBtn = cameraResultSaveBtn;
        this.cameraResultShareBtn = cameraResultShareBtn;
        this.cameraResultTipsGroup = cameraResultTipsGroup;
        this.cameraResultTipsSubTitle = cameraResultTipsSubTitle;
        this.cameraResultTipsTitle = cameraResultTipsTitle;
    }

    // The names the result page reads these views by
    public Group getLoadingGroup() { return cameraResultTipsGroup; }
    public AppCompatButton getActionButton() { return cameraResultLookVideoBtn; }
    /**
     * The title shown is the function text view, not either of the tips titles.
     */
    public TextView getTitleText() { return cameraResultFunctionTv; }
    public AppCompatImageButton getBackButton() { return cameraResultBackIv; }
    public RecyclerView getRecyclerView() { return cameraResultList; }
    public Group getResultGroup() { return cameraResultBtnGroup; }
    public AppCompatImageView getResultImage() { return cameraResultIv; }
    public AppCompatButton getSaveButton() { return cameraResultSaveBtn; }
    public AppCompatButton getCloseButton() { return cameraResultShareBtn; }
    public FrameLayout getAdContainer() { return cameraResultAd; }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // false tells data binding that no variable with this id exists, so every setVariable call
        // is ignored.
        return false;
    }
}
