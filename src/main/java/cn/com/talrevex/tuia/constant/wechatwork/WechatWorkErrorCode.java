/*
 * Names integer error codes as interface constants for comparison against response codes.
 */
package cn.com.talrevex.tuia.constant.wechatwork;

public interface WechatWorkErrorCode {
    int ERR_CODE_0 = 0;

    int ERR_CODE_42003 = 42003;

    int ERR_CODE_42022 = 42022;
}
