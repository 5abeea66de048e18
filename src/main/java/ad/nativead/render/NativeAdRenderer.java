/*
 * Pair consumer that takes a view group and a list and passes both to the stored native ad data's
 * oOOOoOOO, along with layout params that fill the group.
 */
package ad.nativead.render;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

import app.media.model2.PairConsumer;

public final class NativeAdRenderer implements PairConsumer {
    public final NativeData nativeData;

    public NativeAdRenderer(NativeData nativeData) {
        this.nativeData = nativeData;
    }

    @Override
    public final void acceptPair(Object obj, Object obj2) {
        NativeData nativeData = this.nativeData;
        // The pair must arrive as the ViewGroup first and the List second, or these casts throw
        // ClassCastException.
        ViewGroup group = (ViewGroup) obj;
        List list = (List) obj2;
        int i = AppContextProvider.initState;
        // -1 is MATCH_PARENT, so both width and height fill the parent.
        nativeData.oOOOoOOO(group, list, new FrameLayout.LayoutParams(-1, -1));
    }
}
