/*
 * Abstract data-binding base for the background-editing screen, holding the back button, title,
 * background image, sticker view, three included panel bindings and three LinearLayout sections,
 * plus optional colour-panel and clean-up views. Subclasses locate the views and call one of the
 * constructors. The getters give the three sections role names, and getPanelLayout and
 * getResultLayout return the same section.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.molule_change_background.sticker.StickerView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ChangeBgEditBaseBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final TabLayoutBaseBinding thumbnailPanel;
    public final StickerPartBinding stickerPanel;
    public final ButtonBarBinding bottomPanel;
    public final AppCompatImageView imageBg;
    public final StickerView imageSticker;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final TextView title;
    public final ChangeBgPanelBinding colorPanel;
    public final View clearLayout;
    public final View cleanupLayout;
    public final View cleanSelection;

    /** The first of the three part layouts: shown once the composed image is saved. */
    public LinearLayout getPanelLayout() {
        return linearLayout;
    }

    /**
     * Returns linearLayout, the same object as getPanelLayout, so showing or hiding one also shows
     * or hides the other.
     */
    public LinearLayout getResultLayout() {
        return linearLayout;
    }

    /**
     * The second section; in ChangeBgEditBinding it is the LinearLayout found at binding slot 2.
     */
    public LinearLayout getResultActionsLayout() {
        return linearLayout2;
    }

    /** The editing tools, hidden once the result shows. */
    public LinearLayout getEditLayout() {
        return linearLayout3;
    }

    /**
     * Shorter form for layouts without the colour panel and clean-up views: it forwards everything
     * and passes null for colorPanel, clearLayout, cleanupLayout and cleanSelection, so those
     * fields must be null-checked before use.
     */
    public ChangeBgEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoInsetView autoInsetView, AppCompatImageButton backButton, TabLayoutBaseBinding thumbnailPanel
        , StickerPartBinding stickerPanel, ButtonBarBinding bottomPanel, AppCompatImageView imageBg
        , StickerView imageSticker, LinearLayout linearLayout, LinearLayout linearLayout2
        , LinearLayout linearLayout3, LinearLayout llStick, TextView title
    ) {
        this(_bindingComponent, _root, _localFieldCount, autoInsetView, backButton, thumbnailPanel, stickerPanel
            , bottomPanel, imageBg, imageSticker, linearLayout, linearLayout2, linearLayout3, llStick, title, null
            , null, null, null);
    }

    /**
     * Each view is stored as given, with no null checks, so a null argument leaves its field null
     * for the life of the binding; the superclass call has to come first, as Java requires before
     * any field assignment.
     */
    public ChangeBgEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoInsetView autoInsetView, AppCompatImageButton backButton, TabLayoutBaseBinding thumbnailPanel
        , StickerPartBinding stickerPanel, ButtonBarBinding bottomPanel, AppCompatImageView imageBg
        , StickerView imageSticker, LinearLayout linearLayout, LinearLayout linearLayout2
        , LinearLayout linearLayout3, LinearLayout llStick, TextView title, ChangeBgPanelBinding colorPanel
        , View clearLayout, View cleanupLayout, View cleanSelection
    ) {
        super(_bindingComponent, _root, _localFieldCount);
         this.colorPanel = colorPanel;
         this.backButton = backButton;
         this.thumbnailPanel = thumbnailPanel;
         this.stickerPanel = stickerPanel;
         this.bottomPanel = bottomPanel;
         this.imageBg = imageBg;
         this.imageSticker = imageSticker;
         this.linearLayout = linearLayout;
         this.linearLayout2 = linearLayout2;
         this.linearLayout3 = linearLayout3;
         this.title = title;
         this.clearLayout = clearLayout;
         this.cleanupLayout = cleanupLayout;
         this.cleanSelection = cleanSelection;
    }
}
