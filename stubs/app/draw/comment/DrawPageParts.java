// Stand-ins for small parts of the DP content SDK's draw page: its extra event params, video observer, card listener, guide and options-dialog listeners.
package app.draw.comment;

import java.util.Map;

class ExtraParams {
    public Map<String, Object> params;
}

/** The page's video-state observer. */
interface VideoObserver {
    void onVideoStart();

    void onVideoPrepared();

    void onVideoCompleted();

    void onVideoError();

    void onSizeChanged();
}

/** The page's listener of an ad card's play states. */
interface DrawCardListener {
    void onCardShow();

    void onCardHide();

    void onCardPause();

    void onCardResume();

    void onCardError();
}

/** The first-page guide's listener: the guide view closes itself, the page needs nothing more. */
class GuideViewListener {
    final PagerListener owner;

    GuideViewListener(PagerListener owner) {
        this.owner = owner;
    }
}

/** The options dialog's listener: an option taken closes the dialog. */
class OptionsDialogListener implements app.draw.dialog.DrawDialog.Listener {
    final PagerListener owner;

    OptionsDialogListener(PagerListener owner) {
        this.owner = owner;
    }

    @Override
    public void onOption(int option) {
        if (owner.outer.optionsDialog != null) {
            owner.outer.optionsDialog.dismiss();
        }
    }
}
