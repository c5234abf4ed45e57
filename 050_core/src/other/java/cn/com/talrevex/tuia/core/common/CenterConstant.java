/*
 * Holds a single shared cutoff date, parsed once at class load.
 */
package cn.com.talrevex.tuia.core.common;

import java.util.Date;

import org.joda.time.DateTime;

public class CenterConstant {

    public final static Date ENC_LIMIT_DATE = DateTime.parse("2018-12-13").toDate();
}
