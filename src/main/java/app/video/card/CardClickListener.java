/*
 * Closes the card on a tap, reports the activation to the card's tracker if one is set, then
 * passes a map with the item id under group_id to the params listener.
 */
package app.video.card;

import android.view.View;

import java.util.HashMap;

public class CardClickListener implements View.OnClickListener {
    public final CardView2 cardView;

    public CardClickListener(CardView2 cardView2) {
        this.cardView = cardView2;
    }

    @Override
    public void onClick(View v) {
        CardView2.dismiss(cardView);
        if (cardView.tracker != null) {
            cardView.tracker.reportActivate(cardView.params.mScene);
        }
        // The click data goes out only when both params and its listener are present.
        if (cardView.params != null && cardView.params.mListener != null) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("group_id", cardView.item.id);
            cardView.params.mListener.onDPClick(data);
        }
    }
}
