/*
 * Holds three callback parameter key names as public string constants, with no instance state.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.downloadocpc;

/**
 * 趣头条内部标识
 */
public class QuTouTiaoOcpcCallBackDTO {

    public static final String CALLBACK_URL = "callback_url";

    public static final String OP2 = "op2";

    public static final String OPT_ACTIVE_TIME = "opt_active_time";

}
