// Stand-in for the external openlib wallpaper page (com.vellafen.openlib, not in this tree): a fragment whose apply step opens the system wallpaper picker.
package com.vellafen.openlib.ui.wallpaper;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class WallPaperFragment extends Fragment {

    public void applyWallpaper() {
        Intent intent = new Intent(Intent.ACTION_SET_WALLPAPER);
        startActivity(Intent.createChooser(intent, null));
    }
}
