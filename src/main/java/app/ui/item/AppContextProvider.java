/*
 * Subclasses the result-picture binding with the same constructor, so that NewsImageItem can
 * extend it and add click wiring.
 */
package app.ui.item;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.face.photo.databinding.PhotoActivityResultPictureBinding;

/** The picture page's binding under the name its click callbacks use. */
public class AppContextProvider extends PhotoActivityResultPictureBinding {
    public AppContextProvider(DataBindingComponent component, View root) {
        super(component, root);
    }
}
