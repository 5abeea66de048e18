/*
 * Adds nothing to MatrixProgram; its constructor only passes the context on.
 */
package app.camera.module.gl.preview.engine.filter.base;

import android.content.Context;

import app.render.gl.filter.MatrixProgram;

public class PassthroughFilter extends MatrixProgram {
    public PassthroughFilter(Context context) {
        super(context);
    }
}
