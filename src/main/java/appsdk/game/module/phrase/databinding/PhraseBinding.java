/*
 * Holds the views of the phrase game screen as final fields. Each view is looked up by id once, in
 * the constructor.
 */
package appsdk.game.module.phrase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.BareBinding;
import appsdk.game.module.phrase.R;
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

/** Binding of the game_phrase_fragment_phrase layout. */
public class PhraseBinding extends BareBinding {
    public final FrameLayout container;
    public final CommonHeaderToolbar toolbar;
    public final ImageView ivBack;
    public final TextView firstCount;
    public final TextView secondCount;
    public final TextView thirdCount;
    public final RecyclerView phraseRecycler;
    public final RecyclerView answerRecycler;
    public final View startView;
    public final FrameLayout adContainer;

    public PhraseBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The root itself serves as the container. The layout's root therefore has to be a
        // FrameLayout, or this cast throws ClassCastException.
        container = (FrameLayout) root;
        // findViewById searches the whole tree under root and returns null when no view has the
        // id. Each of these fields is null if its view is absent.
        toolbar = root.findViewById(R.id.toolbar);
        ivBack = root.findViewById(R.id.ivBack);
        firstCount = root.findViewById(R.id.firstCount);
        secondCount = root.findViewById(R.id.secondCount);
        thirdCount = root.findViewById(R.id.thirdCount);
        phraseRecycler = root.findViewById(R.id.phraseRecycler);
        answerRecycler = root.findViewById(R.id.answerRecycler);
        startView = root.findViewById(R.id.startView);
        adContainer = root.findViewById(R.id.adContainer);
    }
}
