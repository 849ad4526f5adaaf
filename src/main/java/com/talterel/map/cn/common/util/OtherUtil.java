/*
 * Converts dp to pixels against the display density and draws bounded numbers from one shared
 * Random.
 */
package com.talterel.map.cn.common.util;

import android.content.Context;
import android.util.TypedValue;

import java.util.Random;

public class OtherUtil {

    private static final Random RANDOM = new Random();

    public static float convertDpToPixel(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * A random int from min to max, both included.
     */
    public static int getRandomIntNum(int min, int max) {
        // The bound of nextInt is exclusive, hence the +1: min 3 and max 5 give 3 + nextInt(3),
        // that is 3 to 5.
        return min + RANDOM.nextInt(max - min + 1);
    }
}
