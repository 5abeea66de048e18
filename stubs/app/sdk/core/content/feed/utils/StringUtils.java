// Stand-in for the DP content SDK's text helpers (cut a name, short count form).
package app.sdk.core.content.feed.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtils {
    public static String truncate(String text, int max) {
        if (text == null) return "";
        return text.length() > max ? text.substring(0, max) + "..." : text;
    }

    public static String formatCount(long count, int decimals) {
        if (count < 10000) return String.valueOf(count);
        BigDecimal wan = BigDecimal.valueOf(count).divide(BigDecimal.valueOf(10000), decimals, RoundingMode.DOWN);
        return wan.stripTrailingZeros().toPlainString() + "w";
    }
}
