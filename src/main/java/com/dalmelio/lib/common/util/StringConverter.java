/*
 * Converts between strings and byte arrays, mostly in the EUC-KR encoding, for fixed-size byte
 * fields, and adds lenient number parsing, Hangul checks and a reversible "#NN;" escaping of
 * punctuation. Most methods map null or empty input to a default or an empty result, and they
 * print and swallow encoding or parse failures.
 */
package com.dalmelio.lib.common.util;

import java.io.UnsupportedEncodingException;

public final class StringConverter {
	public static final byte[] getByte(String text) {
		byte[] result = null;
		
		if(text == null) {
			text = "";
		}

		try {
			// Null became "" above, so null input yields an empty array; null is returned only if
			// EUC-KR is unsupported.
			result = text.getBytes("EUC-KR");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	public static final void copyBytes(String text, byte[] dest, int dest_size) {
		if(text == null || text.length() == 0) {
			// Empty input writes only dest[0], so a zero-length dest throws here.
			dest[0] = 0;
			return;
		}
		
		// String text => encoding : euc-kr / get byte => byteText
		byte[] byteText;
		try {
			byteText = text.getBytes("EUC-KR");
			// Copies min(encoded length, dest_size) bytes and writes no terminator: "AB" into an
			// 8-byte dest fills dest[0..1] and leaves the rest as it was, and longer text is cut
			// at dest_size, possibly inside a character.
			System.arraycopy(byteText, 0, dest, 0, byteText.length < dest_size ? byteText.length : dest_size);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	public static final void copyBytes(String text, byte[] dest, int dest_size, byte padding) {
		if(text == null || text.length() == 0) {
			dest[0] = padding;
			return;
		}
		
		// String text => encoding : euc-kr / get byte => byteText
		byte[] byteText;
		try {
			byteText = text.getBytes("EUC-KR");
			System.arraycopy(byteText, 0, dest, 0, byteText.length < dest_size ? byteText.length : dest_size);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	public static final byte getByte(String text, byte defaultValue) {
		if(text == null || text.length() == 0) {
			return defaultValue;
		}
		
		byte[] textByte;
		try {
			textByte = text.getBytes("EUC-KR");
			// Returns only the first encoded byte, which for a Hangul syllable is the first of its
			// two EUC-KR bytes.
			return textByte[0];
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return defaultValue;
		}
	}
	
	public static final byte parseByteNumber(String text, byte defaultValue) {
		if(text == null || text.length() == 0) {
			return defaultValue;
		}
		
		byte intText = defaultValue;
		try {
			// The cast keeps only the low 8 bits: "300" gives 44 and "200" gives -56, while text
			// such as "abc" keeps defaultValue.
			intText = (byte)Integer.parseInt(text);
		} catch(NumberFormatException e) {
			e.printStackTrace();
		}
		
		return intText;
	}
	
	public static final int parseIntNumber(String text, int defaultValue) {
		if(text == null || text.length() == 0) {
			return defaultValue;
		}
		
		int intText = defaultValue;
		try {
			intText = Integer.parseInt(text);
		} catch(NumberFormatException e) {
			e.printStackTrace();
		}
		
		return intText;
	}
	
	/**
	 * get string from byte. change 0 to blank.
	 * method : 
	 * 1. create copy data.
	 * 2. change to blank space from string 0. (0x20)
	 * 3. byte => string code = "EUC-KR"
	 * 4. trim string from blank(0x20)
	 * @param text byte data.
	 * @return Result value.
	 */
	public static final String getStringTrim(byte[] text) {
		if(text == null) {
			return "";
		}
		
		byte[] byteText = new byte[text.length];
		
		System.arraycopy(text, 0, byteText, 0, text.length);
		
		String result;
		try {
			for(int i=0 ; i < byteText.length ; i++) {
				// substitution 0 to space (0x20)
				if(byteText[i] == 0x00) {
					// Interior zeros also become spaces, so {0x41, 0x00, 0x42, 0x00} decodes to "A
					// B" once trim drops the trailing one.
					byteText[i] = 0x20;
				}
			}
			
			// String text => encoding : euc-kr
			result = new String(byteText, "EUC-KR").trim();
		} catch(UnsupportedEncodingException e) {
			e.printStackTrace();
			result = "";
		}
		
		return result;
	}
	
	/**
	 * change from byte to string. 
	 * @param text 
	 * @return
	 */
	public static final String getString(byte[] text) {
		if(text == null) {
			return "";
		}
		
		String result;
		try {
			// A leading zero byte means an empty field; otherwise the whole array is decoded, so
			// trailing zero bytes stay in the result as NUL characters.
			if(text.length != 0 && text[0] != 0x00) {
				// String text => encoding : euc-kr
				result = new String(text, "EUC-KR");
			} else { // if 0
				result = "";
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			result = "";
		}
		
		return result;
	}
	
	public static final boolean isInitialConsonant(String text) {
		// Null and empty count as a match; text longer than one char is rejected before the range
		// check.
		if(text == null) return true;
		if(text.length() > 1) return false;
		if(text.length() == 0) return true;
		
		int initial = text.codePointAt(0);
		// U+3131..U+314E are the consonants of the Hangul Compatibility Jamo block.
		if(initial >= 0x3131 && initial <= 0x314E) {
			return true;
		} else {
			return false;
		}
	}
	
	public static final boolean isNumber(String value) {
		// Only ASCII 0 to 9 pass, so empty text returns true and a sign or decimal point returns
		// false.
		for(int i = 0; i < value.length(); i++) {
			if(isDigit(value.charAt(i))) continue;
			return false;
		}
		
		return true;
	}
	
	public static final byte[] getByteUTF8(String text) {
		byte[] result = null;
		
		if(text == null) {
			text = "";
		}

		try {
			result = text.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	public static final String getStringUTF8(byte[] text) {
		return new String(text);
	}
	
	public static final int getLastSoundCode(String text) {
		// Precomposed syllables are 0xAC00 + (initial*21 + medial)*28 + final, so this yields the
		// final-consonant index of the last char, 0 meaning none; e.g. U+AC01 gives 1. Empty text
		// throws.
		return (text.codePointAt(text.length()-1)-0xAC00)%(21*28)%28;
	}
	
	public static final String getEscapeToString(String str) {
		if(str == null) {
			return null;
		}
		
		// '#' is escaped first so the '#' added by later replacements is not escaped again; e.g.
		// "a!" becomes "a#33;".
		str = str.replaceAll("\\#" , "#35;");
		str = str.replaceAll("\\!" , "#33;");
		str = str.replaceAll("\\$" , "#36;");
		str = str.replaceAll("\\%" , "#37;");
		str = str.replaceAll("\\&" , "#38;");
		str = str.replaceAll("\\'" , "#39;");
		str = str.replaceAll("\\(" , "#40;");
		str = str.replaceAll("\\)" , "#41;");
		str = str.replaceAll("\\*" , "#42;");
		str = str.replaceAll("\\+" , "#43;");
		str = str.replaceAll("\\," , "#44;");
		str = str.replaceAll("\\-" , "#45;");
		str = str.replaceAll("\\@" , "#64;");
		str = str.replaceAll("\\<" , "#lt;");
		str = str.replaceAll("\\>" , "#gt;");
		str = str.replaceAll("\\=" , "#61;");
		str = str.replaceAll("\\?" , "#63;");
		str = str.replaceAll("\\/" , "#65");
		
		return str;
	}
	
	public static final String getStringToEscape(String str) {
		if(str == null) {
			return null;
		}

		// The replacements carry a backslash because replaceAll reads '$' in a replacement as a
		// group reference.
		str = str.replaceAll("#33;", "\\!");
		str = str.replaceAll("#36;", "\\$");
		str = str.replaceAll("#37;", "\\%");
		str = str.replaceAll("#38;", "\\&");
		str = str.replaceAll("#39;", "\\'");
		str = str.replaceAll("#40;", "\\(");
		str = str.replaceAll("#41;", "\\)");
		str = str.replaceAll("#42;", "\\*");
		str = str.replaceAll("#43;", "\\+");
		str = str.replaceAll("#44;", "\\,");
		str = str.replaceAll("#45;", "\\-");
		str = str.replaceAll("#64;", "\\@");
		str = str.replaceAll("#lt;", "\\<");
		str = str.replaceAll("#gt;", "\\>");
		str = str.replaceAll("#61;", "\\=");
		str = str.replaceAll("#63;", "\\?");
		str = str.replaceAll("#65", "\\/");
		// "#35;" is decoded last: "#33;" escapes to "#35;33;", and decoding "#35;" first would
		// give "#33;", which would then become "!".
		str = str.replaceAll("#35;", "\\#");
		
		return str;
	}
	
	private static boolean isDigit(char ch) {
		return ch >= 48 && ch <= 57;
	}
}
