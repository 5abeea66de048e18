/*
 * At construction, routes taps on btnShard through an ActivityClickListener built with this object
 * as its ClickTarget and 1 as the id.
 */
package app.ui.item;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.click.ActivityClickListener;

/** The picture page's binding with its click callbacks: the share button is callback 1. */
public class NewsImageItem extends AppContextProvider implements ActivityClickListener.ClickTarget {
    public NewsImageItem(DataBindingComponent component, View root) {
        super(component, root);
        btnShard.setOnClickListener(new ActivityClickListener(this, 1));
    }
}
