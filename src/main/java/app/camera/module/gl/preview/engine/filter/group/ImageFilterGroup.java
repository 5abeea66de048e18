/*
 * Exposes the shared ImageFilterGroup under this package's name, forwarding only the context.
 */
package app.camera.module.gl.preview.engine.filter.group;

import android.content.Context;

public class ImageFilterGroup extends app.media.gl.core.render.effect.filter.group.ImageFilterGroup {
    public ImageFilterGroup(Context context) {
        super(context);
    }
}
