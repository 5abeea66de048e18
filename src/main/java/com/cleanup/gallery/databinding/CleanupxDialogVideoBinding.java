/*
 * Binding for the video preview dialog: the constructor finds the VideoView by id and tags the
 * root view with this binding, and inflate creates the layout and wraps it. No variables or
 * observable fields are bound, so the ViewDataBinding callbacks are empty and the caller sets up
 * playback on videoView itself.
 */
package com.cleanup.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import app.cleanup.res.R;

/** Binding of the video preview dialog layout (cleanupx_dialog_video). */
public class CleanupxDialogVideoBinding extends ViewDataBinding {
    public final VideoView videoView;

    public CleanupxDialogVideoBinding(View root) {
        super(null, root, 0);
        videoView = root.findViewById(R.id.video_view);
        setRootTag(root);
    }

    public static CleanupxDialogVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.cleanupx_dialog_video, root, attachToRoot);
        // Attaching makes inflate return root, so the dialog layout is root's last child.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new CleanupxDialogVideoBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
