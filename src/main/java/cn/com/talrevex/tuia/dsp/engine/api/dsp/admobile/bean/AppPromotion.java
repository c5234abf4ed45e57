package cn.com.talrevex.tuia.dsp.engine.api.dsp.admobile.bean;

import lombok.Data;

/**
 * Lombok generates accessors and field-wise equality.
 */
@Data
public class AppPromotion {
    private String appName;         //应用名称
    private String appVersion;      //应用版本
    private String appBundle;       //android包名或ios bundle id
    private String appIconUrl;      //应用Icon地址
    /**
     * Kept as plain text, so no date format is checked here.
     */
    private String appUpdateTime;   //应用更新时间
    private String advertiserName;  //广告主名称
    private String privacyPolicyUrl; //隐私政策url
    private String privacyPolicyInfo;  //隐私政策信息
    private String privacyAuthUrl;    //隐私权限控制Url
}
