/*
 * Integer flags for SDK access scenarios, 1 meaning true and 0 false, plus the eleven-digit phone
 * number length.
 */
package cn.com.talrevex.tuia.constant;

/**
 * SDK接入场景
 */
public class SdkAccessConstant {
    /**
     * SDK接入场景：DMP
     */
    public static final int SDK_ACCESS_DMP_TRUE = 1;
    public static final int SDK_ACCESS_DMP_FALSE = 0;
    /**
     * SDK接入场景：是否实名
     */
    public static final int SDK_ACCESS_REAL_TRUE = 1;
    public static final int SDK_ACCESS_REAL_FALSE = 0;
    /**
     * 手机号的长度
     */
    public static final int SDK_ACCESS_PHONE_LENGTH = 11;
}
