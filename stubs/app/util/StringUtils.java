// Stand-in for the DP content SDK's count formatter: counts of ten thousand and more as "1.2w" with the given decimals.
package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtils {
    public static String formatCount(int count, int decimals) {
        if (count < 10000) return String.valueOf(Math.max(count, 0));
        return BigDecimal.valueOf(count).divide(BigDecimal.valueOf(10000), decimals, RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString() + "w";
    }
}
