/*
 * Converts non-negative integers and decimal amounts into Chinese numeral strings, and compares or
 * subtracts decimal strings through BigDecimal.
 */
package com.rennelio.tool;

import java.math.BigDecimal;

public class ChineseNumberUtil {
	static String[] UNIT_NAMES = {"", "十", "百", "千", "万", "十万", "百万", "千万", "亿", "十亿", "百亿", "千亿", "万亿"};
	static char[] Num_Chars = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};

	/**
	 * Each non-zero digit gets its numeral plus the unit for its position from the right. A zero
	 * is written only as the first digit, or after a non-zero digit when a non-zero digit still
	 * follows. For 1005 this gives 一千, then one 零, the next zero is skipped, then 五: "一千零五". 0
	 * gives "零". A '-' sign cannot be parsed as a digit.
	 */
	public static String toChineseNumber(int num) {
		char[] num_chars = String.valueOf(num).toCharArray();
		int nLength = num_chars.length;
		StringBuilder sb = new StringBuilder();
		for (int idx = 0; idx < nLength; idx++) {
			int nTmp = Integer.valueOf("" + num_chars[idx]);
			boolean blZero = (nTmp == 0);
			String unitName = UNIT_NAMES[nLength - 1 - idx];
			if (blZero) {
				if (idx == 0 || ('0' != num_chars[idx-1]
						&& new String(num_chars, idx, nLength - idx).replace("0", "").length() > 0))
					sb.append(Num_Chars[nTmp]);
			} else {
				sb.append(Num_Chars[nTmp]);
				sb.append(unitName);
			}
		}
		return sb.toString();
	}
	public static String toChineseAmount(double pay){
		String tmp = String.valueOf(pay);
		int index = tmp.indexOf(".");
		// The parts come from String.valueOf, so 12.05 splits into yuan 12 and fraction "05".
		int yuan = Integer.valueOf(tmp.substring(0, index));
		String frac = tmp.substring(index+1);
		int jiao = Integer.valueOf(frac);
		String digits = toChineseDigits(jiao);
		// Parsing "05" as an int drops its leading zero; padding restores it, so 12.05 becomes
		// "一十二.零五".
		while (digits.length() < frac.length())
			digits = Num_Chars[0] + digits;
		return ChineseNumberUtil.toChineseNumber(yuan) +"." + digits;
	}
	public static String toChineseDigits(int jiaofen){
		char[] num_chars = String.valueOf(jiaofen).toCharArray();
		int len = num_chars.length;
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < len; i++) {
			int j = Integer.valueOf(""+num_chars[i]);
			sb.append(Num_Chars[j]);
		}
		return sb.toString();
	}
	/**
	 * 判断两数大小
	 * @param price1
	 * @param price2
	 * @return 1:price1>price2
	 *         -1:price1<price2
	 */
	public static int compare(String price1,String price2) {
		// compareTo ignores scale, so "1.0" and "1.00" compare as 0 (equal).
		BigDecimal p1 = new BigDecimal(price1);
		BigDecimal p2 = new BigDecimal(price2);
		return p1.compareTo(p2);
	}
	public  static double  subtract2(String amount1,String amount2){

		BigDecimal a1 = new BigDecimal(amount1);
		BigDecimal a2 = new BigDecimal(amount2);
		// The subtraction is exact, and only the result is converted to double.
		BigDecimal sub = a1.subtract(a2);
		return sub.doubleValue();

	}
}
