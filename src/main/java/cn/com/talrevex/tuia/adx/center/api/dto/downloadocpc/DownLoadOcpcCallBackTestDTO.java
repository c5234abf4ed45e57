package cn.com.talrevex.tuia.adx.center.api.dto.downloadocpc;

import lombok.Data;

/**
 * 百度和OPPO具体参数
 */
@Data
public class DownLoadOcpcCallBackTestDTO {

    private String a_type;
    private String a_value;

    //collect_down_active_time
    private String ext_info;

    private String user_id;

    //os
    private String plat_form;

    private String tokenid;

    //did  muid 统一放在muid
    private String muid;

    //1非长链 2长链  muid为空则走iosidfa
    private String subType;
    //独立回调点：1  ios 2 安卓
    private String os;

    private String idfa;

    private String callback;

    private String rid;

    //百度 dts
    private String op2;

    //腾讯 callback_url
    private String callback_url;

    //腾讯 opt_active_time   follow_download_ts
    private String opt_active_time;

}
