/*
 * Static text helpers: URL-decoding that keeps literal percent and plus signs, adding digit
 * grouping to a metre distance string, and stripping HTML down to plain text.
 */
package com.talterel.map.cn.common.util;

import android.text.TextUtils;

import java.net.URLDecoder;
import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
		
	/**
	 * Each % and + is swapped for a marker before decoding and restored after, so neither is read
	 * as an escape or a space: "50%+1" comes back as "50%+1". A literal "<plus>" or "<percentage>"
	 * in the input also turns into the sign, and a decoding failure returns an empty string.
	 */
	public static String replacer(StringBuffer strBuf) {
		String result = "";
		String target = strBuf.toString();
		try {
			StringBuffer tempBuf = new StringBuffer();
			int size = target.length();
			for (int i = 0; i < size; i++) {
				char c = target.charAt(i);
				if (c == '%') {
					tempBuf.append("<percentage>");
				} else if (c == '+') {
					tempBuf.append("<plus>");
				} else {
					tempBuf.append(c);
				}
			}
			result = tempBuf.toString();
			result = URLDecoder.decode(result, "utf-8");
			result = result.replaceAll("<percentage>", "%");
			result = result.replaceAll("<plus>", "+");

		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return result;
	}

    /**
     * "12345m" becomes "12,345m" under an English locale; one-character input is returned as is,
     * null or empty gives "", and text that is not a whole number once m is removed throws
     * NumberFormatException.
     */
    public static String NumberFormat(String distanceParam){
        String distanceFormat = "";
        if(!TextUtils.isEmpty(distanceParam)) {
			if(distanceParam.length() == 1)
				return distanceParam;

			String distance = distanceParam.replace("m", "");
			int dis = Integer.parseInt(distance);
			distanceFormat = NumberFormat.getInstance().format(dis) + "m";
        }
        return distanceFormat;
    }

	public static String getText(String inputString) {
		// The optional (no) group lets one pattern remove both script and noscript blocks, and
		// DOTALL lets a block span lines.
		Pattern script = Pattern.compile("<(no)?script[^>]*>.*?</(no)?script>", Pattern.DOTALL);
		// Lazy: removes each <style> block up to its own </style>.
		Pattern style = Pattern.compile("<style[^>]*>.*?</style>", Pattern.DOTALL);
		Pattern tag = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");
		Pattern nTag = Pattern.compile("<\\w+\\s+[^<]*\\s*>");
		Pattern entity = Pattern.compile("&[^;]+;");
		Pattern wsExp = Pattern.compile("\\s\\s+");

		Matcher m;

		// Trace: "<p>a &amp; b</p>" loses its tags, then the entity, leaving "a  b", which the
		// whitespace step turns into "a b".
		m = script.matcher(inputString);
		inputString = m.replaceAll("");
		m = style.matcher(inputString);
		inputString = m.replaceAll("");
		m = tag.matcher(inputString);
		inputString = m.replaceAll("");
		m = entity.matcher(inputString);
		inputString = m.replaceAll("");
		m = wsExp.matcher(inputString);
		inputString = m.replaceAll(" ");

		return inputString;
	}
}
