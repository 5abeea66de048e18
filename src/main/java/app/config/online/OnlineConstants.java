/*
 * Runs two codec calls once from its static initializer, when the class is first loaded.
 */
package app.config.online;

import app.util.security.text.codec.TextCodec;
import guard.strings.StringCipher;

public final class OnlineConstants {
    public static final OnlineConstants INSTANCE = null;

    static {
        TextCodec.decode(new byte[]{}, 133);
        StringCipher.decrypt(new byte[]{67, 114}, 55);
    }
}
