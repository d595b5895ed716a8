/*
 * Static helpers that convert dp to pixels and draw random numbers, with the random overloads
 * sharing one Random instance.
 */
package com.rennelio.view.custom.waterView;

import android.content.Context;

import java.util.Random;

public class Utils {

    private static Random random = new Random();

    /**
     * dp convert to px
     */
    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5f before the int cast rounds to the nearest pixel; for example, density 1.5
        // and dp 3 give 4.5 + 0.5 = 5.0, which becomes 5.
        return (int) (density * dp + 0.5f);
    }

    /**
     * 获取两个数之间的随机数
     */
    public static float getRandom(float number1,float number2) {
        float small = Math.min(number1, number2);
        float big = Math.max(number1, number2);
        // The result lies in [small, big), whatever order the two arguments come in.
        return small+getRandom(big-small);
    }
    /**
     * 获取两个数之间的随机整数
     */
    public static float getRandomInt(int minValue,int maxValue) {
        int small = Math.min(minValue,maxValue);
        int big = Math.max(minValue,maxValue);
        // If both bounds are equal, nextInt(0) throws IllegalArgumentException; otherwise the
        // result lies in [small, big).
        return small+new Random().nextInt(big-small);
    }
    /**
     * 获取 0 - maxValue 之间的随机数，范围：[0,maxValue)
     */
    public static float getRandom(float maxValue) {
        return random.nextFloat() * maxValue;
    }

    /**
     * 获取 0 - maxValue 之间的随机整数，范围：[0,maxValue)
     */
    public static int getRandom(int maxValue) {
        // maxValue must be positive, or nextInt throws IllegalArgumentException.
        return random.nextInt(maxValue);
    }

}
