/*
 * Holds one public static string prefix for other classes to reference.
 */
package cn.com.talrevex.tuia.domain.manager.api.constant;

public class ConstantBiz {
    public static String TAG_PREFIX = "SYN_DATA_";
}
