/*
 * Central separator strings for comma, colon, semicolon, hyphen and dot. The private constructor
 * prevents instances.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * 用来存放分割符的常量
 *
 */
public class SplitConstant {

    /* ------------------- 集中存放分隔符 start------------------- */

    public static final String SPLIT_COMMA = ",";

    public static final String SPLIT_COLON = ":";

    public static final String SPLIT_SEMICOLON = ";";

    public static final String SPLIT_HYPHEN = "-";

    /**
     * String.split treats its argument as a regex, where "." matches any character, so escape or
     * quote this constant there.
     */
    public static final String SPLIT_POINT = ".";

    /* ------------------- 集中存放分隔符---------------------------------- end------------------- */

    private SplitConstant() {
    }

}
