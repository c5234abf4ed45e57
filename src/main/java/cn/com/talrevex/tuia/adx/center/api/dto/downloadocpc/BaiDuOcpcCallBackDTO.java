/*
 * Defines parameter key names as public string constants, so code that reads or builds callback
 * data refers to one spelling of each key.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.downloadocpc;

/**
 * 处理百度的数据
 */
public class BaiDuOcpcCallBackDTO {

    //百度EVENT_DOWNLOAD_ACTION
    public static final String BAIDU_A_TYPE = "a_type";

    public static final String BAIDU_A_VALUE = "a_value";

    public static final String BAIDU_EXT_INFO = "ext_info";

    public static final String BAIDU_USER_ID = "user_id";

    public static final String PLAT_FORM = "plat_form";

    public static final String TOKEN_ID = "tokenid";

}
