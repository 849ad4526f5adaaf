/*
 * Formats and compares dates held as digit strings. The getNow methods format either the current
 * instant or a given epoch millisecond value in the Asia/Seoul zone. They use the kk hour field,
 * which runs 1 to 24, so the hour after midnight comes out as 24. getNowTime and getNowTimekm pass
 * that through getTimeChange to turn a leading 24 into 00, and diffOfTime does the reverse before
 * parsing. The parsing methods, convertDate and getMillisecondsToDate use the device's default
 * zone instead, and every method builds its own formatter.
 */
package com.valtarel.sdk.common.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {
	@SuppressLint("SimpleDateFormat")
	public static String getNowDate() {
		SimpleDateFormat sdf = new SimpleDateFormat();
		// kk numbers hours 1 to 24, so twelve minutes past midnight gives an hour field of 24, not
		// 00, in this 14-digit string.
		sdf.applyPattern("yyyyMMddkkmmss");
		sdf.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
		long now = System.currentTimeMillis();
		Date date = new Date(now);
		return sdf.format(date.getTime());
	}
	
	/**
	 * Same 14-digit Seoul-time format as getNowDate, applied to the given epoch milliseconds
	 * instead of the clock.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getNowDate(Long num) {
		SimpleDateFormat sdf = new SimpleDateFormat();
		sdf.applyPattern("yyyyMMddkkmmss");
		sdf.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
		Date date = new Date(num);
		return sdf.format(date.getTime());
	}
	

	@SuppressLint("SimpleDateFormat")
	public static String getNowDateMo() {
		SimpleDateFormat sdf = new SimpleDateFormat();
		sdf.applyPattern("yyyyMMdd");
		sdf.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
		long now = System.currentTimeMillis();
		Date date = new Date(now);
		return sdf.format(date.getTime());
	}

	@SuppressLint("SimpleDateFormat")
	public static String getNowTime() {
		SimpleDateFormat sdf = new SimpleDateFormat();
		sdf.applyPattern("kkmmss");
		sdf.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
		long now = System.currentTimeMillis();
		Date date = new Date(now);
		String rtStr = sdf.format(date.getTime());
		// Rewrites a leading 24 hour to 00: five minutes past midnight formats as 240500 and is
		// returned as 000500, while other hours pass through unchanged.
		return getTimeChange(rtStr, "24", "00");
	}

	@SuppressLint("SimpleDateFormat")
	public static String getNowTimekm() {
		SimpleDateFormat sdf = new SimpleDateFormat();
		sdf.applyPattern("kkmm");
		sdf.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
		long now = System.currentTimeMillis();
		Date date = new Date(now);
		String rtStr = sdf.format(date.getTime());
		// Same midnight rewrite on four digits, so 2405 becomes 0005.
		return getTimeChange(rtStr, "24", "00");
	}

	@SuppressLint("SimpleDateFormat")
	public static String getTomorrowDate(String today) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");

		Date ToDate = null;

		try {
			ToDate = formatter.parse(today);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		long ToDayMill = ToDate.getTime();
		// One day is 86,400,000 ms, which fits in int arithmetic. It is added to midnight of the
		// parsed day in the default zone, and the yyyyMMdd formatter drops the time part again.
		long DayOfMill = (24 * 60 * 60 * 1000);
		long TomorrowMill = ToDayMill + DayOfMill;

		Date TomorrowDate = new Date(TomorrowMill);
		return formatter.format(TomorrowDate);
	}

	@SuppressLint("SimpleDateFormat")
	public static long diffOfDate(String begin, String end) {
		long diff = 0;
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
			Date beginDate = formatter.parse(begin);
			Date endDate = formatter.parse(end);

			long diffL = endDate.getTime() - beginDate.getTime();
			// Integer division truncates toward zero, so inputs one day apart give 1 and an end
			// before the begin gives a negative count. A parse failure leaves diff at 0.
			diff = diffL / (24 * 60 * 60 * 1000);

		} 
		catch (Exception e) {
			e.printStackTrace();
		}

		return diff;
	}

	/**
	 * 두시간의 시간차(초)를 구한다. 시간 앞의 "00" 은 "24" 로 바꾸어 계산한다.
	 * 
	 * @param begin 시작 시간 (kkmmss)
	 * @param end 종료 시간 (kkmmss)
	 * @param eventDate 기준 날짜 (yyyyMMdd)
	 * @return 시간차(초)
	 */
	@SuppressLint("SimpleDateFormat")
	public static long diffOfTime(String begin, String end, String eventDate) {
		long diff = 0;
		try {

			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddkkmmss");
			// Both times get the same eventDate prefix, so the difference stays within that day.
			// For example, begin 100000 and end 103015 give 1,815,000 ms, returned as 1815 after
			// the division. Any parse failure returns 0.
			Date beginDate = formatter.parse(eventDate + getTimeChange(begin, "00", "24"));
			Date endDate = formatter.parse(eventDate + getTimeChange(end, "00", "24"));

			diff = endDate.getTime() - beginDate.getTime();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return diff/1000;
	}

	/**
	 * Replaces the first two characters with after only when time begins with befor, which assumes
	 * befor is two characters long. getTimeChange("240509", "24", "00") gives "000509", while
	 * "122400" is returned as is because its 24 is found at index 2.
	 */
	private static String getTimeChange(String time, String befor, String after) {
		int changeIndex = time.indexOf(befor);
		String rslt = time;
		if (changeIndex != -1) {
			if (changeIndex == 0) {
				rslt = after + time.substring(2);
			}
		}
		return rslt;
	}

	/**
	 * date2 가 date1 보다 이후 날짜인지 확인한다. (yyyyMMdd)
	 */
	@SuppressLint("SimpleDateFormat")
	public static boolean isDateAfter(String date1, String date2) throws Exception {
		SimpleDateFormat sdfBefore = new SimpleDateFormat("yyyyMMdd");
		SimpleDateFormat sdfAfter = new SimpleDateFormat("yyyyMMdd");
		try {
			Date dateBefore = sdfBefore.parse(date1);
			Date dateAfter = sdfAfter.parse(date2);
			// after is strict, so two equal dates return false. A parse error is rethrown wrapped
			// in a plain Exception.
			if (dateAfter.after(dateBefore)) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			throw new Exception("error " + e);
		}

	}

	/**
	 * String타입 날짜를 받아서 원하는 포맷으로 변환하여 주는 함수
	 * 
	 * @param value
	 *            오늘의날짜 예 20130319095127
	 * @param inPattern
	 *            원본 포맷 예 yyyyMMddHHmmss
	 * @param outPattern
	 *            변환 포맷 예 yyyy년 MM월 dd일
	 * @return 결과값 예 2013년 03월 19일, 변환 실패시 null
	 */
	@SuppressLint("SimpleDateFormat")
	public static String convertDate(String value, String inPattern, String outPattern) {
		// Both formats use the default zone, so parsing then formatting keeps the same wall-clock
		// fields.
		SimpleDateFormat inFormat = new SimpleDateFormat(inPattern);
		SimpleDateFormat outFormat = new SimpleDateFormat(outPattern);

		try {

			return outFormat.format(inFormat.parse(value));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}


	@SuppressLint("SimpleDateFormat")
	public static String getMillisecondsToDate(long milliseconds) {
		// "HH" is the 0 to 23 hour field, in the device's default zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		java.util.Date netDate = (new Date(milliseconds));
		return sdf.format(netDate);
	}
}
