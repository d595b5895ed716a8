/*
 * Rounds ticket prices to two decimals and computes the discount amount.
 */
package com.rennelio.tool.util;

import com.rennelio.api.PrefKeys;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 电影票价：保留两位小数，以及按缓存的折扣（"movie_SALE"）算出的减免金额。
 */
public class PriceUtil {

    public static double toTwo(double price) {
        return new BigDecimal(String.valueOf(price)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 已减金额 = 价格 × (1 - 折扣)，折扣未缓存或无法解析时按不打折算。
     */
    public static double toTwoSale(double price) {
        double sale = 1;
        try {
            sale = Double.parseDouble(PreferenceCache.getInstance().getString(PrefKeys.MOVIE_SALE));
        } catch (Exception e) {
        }
        // A missing rate stays 1, so nothing is taken off. A rate of 0.8 on 50 gives
        // 9.999999999999998, which rounds to 10.0.
        return toTwo(price * (1 - sale));
    }
}
