/*
 * Fixed list of five download platforms, each pairing a string code "1" to "5" with a Chinese
 * label. There is no lookup method, so callers compare getPlatForm with equals themselves.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.downloadocpc;

/**
 * 服开先关
 */
public enum  DownLoadOcpcPlatFormEnum {
    BAI_DU_DOWNLOAD("1","百度网服开户"),
    GUANG_DIAN_TONG_DOWNLOAD("2","广点通网服开户"),
    KUAI_SHOU_DOWNLOAD("3","快手网服开户"),
    MANG_GUO_TV_DOWNLOAD("4","芒果tv网服开户"),
    QU_TOU_TIAO_DOWNLOAD("5","趣头条网服开户");

    private String platForm;
    private String desc;

    private DownLoadOcpcPlatFormEnum(String platForm,String desc){
        this.platForm = platForm;
        this.desc = desc;
    }

    public String getPlatForm(){
        return platForm;
    }

    public String getDesc(){
        return desc;
    }
}
