/*
 * Reads one system property whose key depends on the detected vendor ROM. It does this by calling
 * a static String-argument method on Build that is found by reflection. That method is looked up
 * on first use under a lock on this instance and cached in propertyMethod. A failed lookup, a
 * failed invocation, a null result or a result equal to one decoded sentinel value each yield an
 * empty string.
 */
package app.device;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.platform.os.rom.RomDetector;
import app.shared.util.text.codec.StringDecoder;
import support.text.TextDecoder;

public class SystemPropertyReader {

    /**
     * Cached reflective handle; it stays null when the lookup fails, so every later call retries
     * the lookup.
     */
    public Method propertyMethod;

    static {
        // These decodes run once when the class loads, and their results are discarded.
        TextDecoder.decode(new byte[]{}, 124);
        StringDecoder.decode(new byte[]{}, 57);
        TextDecoder.decode(new byte[]{}, 197);
        TextDecoder.decode(new byte[]{}, 84);
    }

    public String getSystemProperty() {
        // The property key depends on the detected ROM; later matches win.
        String propertyName = "";
        // If no ROM check matches, the key stays empty and is still passed to the method below.
        if (RomDetector.isFirstVendorRom()) {
            propertyName = StringDecoder.decode(new byte[]{}, 197);
        }
        if (RomDetector.isSecondVendorRom()) {
            propertyName = TextDecoder.decode(new byte[]{}, 150);
        }
        if (RomDetector.isThirdVendorRom()) {
            propertyName = TextDecoder.decode(new byte[]{}, 143);
        }
        if (RomDetector.isFourthVendorRom()) {
            propertyName = StringDecoder.decode(new byte[]{}, 212);
        }

        String systemProperty = "";
        if (null == propertyMethod) {
            synchronized (this) {
                // Checked again inside the lock so that threads racing past the outer check set
                // the method only once.
                if (null == propertyMethod) {

                    // Static String-argument method on Build, resolved once via reflection.
                    Method get = null;
                    try {
                        get = Build.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 62), String.class);
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    }

                    if (null != get) {
                        // Lets invoke reach the method even if it is not public.
                        get.setAccessible(true);
                        propertyMethod = get;
                    }
                }
            }
        }

        if (propertyMethod != null) {
            try {
                // The receiver is null because the method is static; the key is its only argument.
                systemProperty = (String) propertyMethod.invoke(null, propertyName);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            // A null result is turned into an empty string so the emptiness check below has a
            // non-null value to test.
            if (null == systemProperty) {
                systemProperty = "";
            }
        }

        if (!TextUtils.isEmpty(systemProperty)) {
            // A value equal to this decoded sentinel is treated the same as an absent property.
            if (StringDecoder.decode(new byte[]{}, 146).equals(systemProperty)) {
                return "";
            }
            return systemProperty;
        }
        return "";
    }

}
