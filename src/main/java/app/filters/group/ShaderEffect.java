/*
 * Builds a chained filter from vertex and fragment shader sources, each read as asset text from a
 * path that StringDecoder produces.
 */
package app.filters.group;

import android.content.Context;
import app.gl.util.GlHelper;
import util.strings.StringDecoder;

public class ShaderEffect extends ChainedFilter {
    public ShaderEffect(Context context) {
        super(context,
                GlHelper.readAssetText(context, StringDecoder.decodeString(new byte[]{}, 92)),
                GlHelper.readAssetText(context, StringDecoder.decodeString(new byte[]{}, 214)));

    }
}
