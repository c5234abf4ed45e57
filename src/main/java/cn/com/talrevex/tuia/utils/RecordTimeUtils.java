/*
 * Formats and parses compact yyyyMMdd and yyyyMMddHHmmssSSS strings. It uses Joda DateTime for the
 * current time and a new SimpleDateFormat on each call, in the default time zone.
 */
package cn.com.talrevex.tuia.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.DateTime;

public class RecordTimeUtils {
	private static String yyyyMMdd="yyyyMMdd";
	private static String yyyyMMddHHmmssSSS="yyyyMMddHHmmssSSS";
	public static String getTodayMMdd() {
			return new DateTime().toString(yyyyMMdd);
	}
	public static String getTodayMMddSSS() {
		return new DateTime().toString(yyyyMMddHHmmssSSS);
	}
	public static String getTodayMMdd(String timestamp) throws Exception{
			// Parse failures surface as ParseException; the time of day is dropped when the date
			// part is reformatted.
			Date date=new SimpleDateFormat(yyyyMMddHHmmssSSS).parse(timestamp);
			return new SimpleDateFormat(yyyyMMdd).format(date);
	}
	public static Date getTimeStamp(String timestamp) throws Exception{
		return new SimpleDateFormat(yyyyMMddHHmmssSSS).parse(timestamp);
	}
	// 截去时间部分，只保留日期
	public static Date getTodayMMdd(Date date) throws Exception {
		String format = new SimpleDateFormat("yyyyMMdd").format(date);
		// Formatting to the day pattern and parsing it back yields midnight of that day in the
		// default time zone.
		return new SimpleDateFormat("yyyyMMdd").parse(format);

	}

}
