/*
 * Closes the card on a tap and does nothing else; the card is fixed when the listener is built.
 */
package app.video.card;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final CardView2 cardView;

    public DismissClickListener(CardView2 cardView2) {
        this.cardView = cardView2;
    }

    @Override
    public void onClick(View v) {
        CardView2.dismiss(cardView);
    }
}
