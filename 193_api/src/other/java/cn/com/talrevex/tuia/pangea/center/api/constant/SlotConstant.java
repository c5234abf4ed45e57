/*
 * Shared constants for ad slot handling: flags, defaults, thresholds and a fallback label. Several
 * names hold the value 0, so code should refer to them by name and not by number.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

//广告位通用常量类
public class SlotConstant {

    public final static long WHOLE_SLOT = 0L;//全量广告位的条件标志

    public final static int DEFAULT_REGION = 0;

    public final static int UPDATE_FAIL = 0;

    public final static int UPDATE_NUM = 0;

    public final static byte BLACK_DELETE=(byte)1;

    public final static byte WHITE_DELETE=(byte)0;

    public final static long LEAST_UV = 0L; //默认最低uv

    public final static int SLOT_RATIO = -1;

    public static final int SLOT_BLACK = 10000;

    public static final int SLOT_LAST = 1000;

    public final static String SLOT_APP_ERRRO = "未知";

}
