/*
 * Constants for spm log kinds: SHOW and CLICK as ints and SPM_LOG_* as strings; a click is 2 in
 * the int set but "0" in the string set.
 */
package cn.com.talrevex.tuia.domain.model;

/**
 * spm日志类型
 */
public final class SpmType {

    public static final int SHOW = 1;//展示
    public static final int CLICK = 2;//点击
    public static final String SPM_LOG_CLICK = "0";//点击
    public static final String SPM_LOG_REQUEST = "1";//请求
    public static final String SPM_LOG_EXPOSURE = "2";//曝光
    public static final String SPM_LOG_LAUNCH = "3";//投放
    public static final String SPM_LOG_CHARGE = "4";//计费


}
