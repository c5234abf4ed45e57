/*
 * Maps string platform codes to a description and a newVersion flag for download promotion
 * platforms, and resolves a code back to its constant. Codes 1 to 8 carry false and codes 11 to 32
 * carry true, so callers can branch on getNewVersion after a lookup through getByPlatForm.
 */
package cn.com.talrevex.tuia.activity.center.api.constant.downloadocpc;

import java.util.Objects;

/**
 * 下载推广平台
 */
public enum DownLoadOcpcPlatFormEnum {
    /**
     * 百度网服开户
     */
    BAI_DU_DOWNLOAD("1", "百度网服开户",false),
    /**
     * 广点通网服开户
     */
    GUANG_DIAN_TONG_DOWNLOAD("2", "广点通网服开户",false),
    /**
     * 快手网服开户
     */
    KUAI_SHOU_DOWNLOAD("3", "快手网服开户",false),
    /**
     * 芒果tv网服开户
     */
    MANG_GUO_TV_DOWNLOAD("4", "芒果tv网服开户",false),
    /**
     * 趣头条网服开户
     */
    QU_TOU_TIAO_DOWNLOAD("5", "趣头条网服开户",false),
    /**
     * 爱奇艺网服开户
     */
    IQIYI_DOWNLOAD("6", "爱奇艺网服开户",false),
    /**
     * oppo网服开户
     */
    OPPO_DOWNLOAD("7", "OPPO网服开户",false),
    /**
     * 巨量网服开户
     */
    JULIANG_DOWNLOAD("8", "巨量网服开户",false),

    /**
     * 程序化采量-快手网服开户
     */
    PBP_KUAI_SHOU_DOWNLOAD("11", "程序化采量-快手网服开户",true),
    /**
     * 程序化采量-爱奇艺
     */
    PBP_IQIYI_DOWNLOAD("12", "程序化采量-爱奇艺",true),
    /**
     * 程序化采量-广点通
     */
    PBP_GUANG_DIAN_TONG_DOWNLOAD("13", "程序化采量-广点通",true),
    /**
     * 程序化采量-多盟
     */
    PBP_DOMOB_DOWNLOAD("14", "程序化采量-多盟",true),
    /**
     * 程序化采量-巨量
     */
    PBP_OCEAN_ENGINE_DOWNLOAD("15", "程序化采量-巨量",true),
    /**
     * 程序化采量-UC
     */
    PBP_UC_DOWNLOAD("16", "程序化采量-UC",true),
    /**
     * 程序化采量-百度
     */
    PBP_BAIDU_DOWNLOAD("17", "程序化采量-百度",true),
    /**
     * 程序化采量-oppo
     */
    PBP_OPPO_DOWNLOAD("18", "程序化采量-OPPO",true),
    /**
     * 程序化采量-趣头条
     */
    PBP_QU_TOU_TIAO("19", "程序化采量-趣头条",true),
    /**
     * 程序化采量-知乎
     */
    PBP_ZHI_HU("20", "程序化采量-知乎",true),
    /**
     * 程序化采量-微方程
     */
    PBP_LINKED_ME("21", "程序化采量-微方程",true),
    /**
     * 程序化采量-小米
     */
    PBP_XIAOMI("22", "程序化采量-小米",true),
    /**
     * tuia-dsp
     */
    PBP_TUIA_DSP("23", "tuia dsp",true),

    /**
     * Constants from here on have no Javadoc; like every code from 11 upward, they are built with
     * newVersion true.
     */
    PBP_HUAWEI("24", "华为",true),
    /**
     * vivo
     */
    PBP_VIVO("25", "vivo",true),

    PBP_WIFI("26", "wifi万能钥匙",true),

    PBP_XIMALAYA("27", "喜马拉雅",true),

    PBP_WYY("28", "网易云音乐",true),

    PBP_QIMAO("29", "七猫",true),

    PBP_WYYX("30", "网易易效",true),

    PBP_MEITUAN("31", "美团CPS",true),

    PBP_YINGHUOCHONG("32", "萤火虫",true),
    /**
     * The lone semicolon ends the constant list, so a new constant goes above it with a trailing
     * comma.
     */
    ;
    private String platForm;
    private String desc;
    /**
     * Held as a boxed Boolean but always filled from the primitive constructor argument, so
     * getNewVersion never returns null.
     */
    private Boolean newVersion;

    DownLoadOcpcPlatFormEnum(String platForm, String desc, boolean newVersion) {
        this.platForm = platForm;
        this.desc = desc;
        this.newVersion = newVersion;
    }

    /**
     * 根据平台编号获取枚举实体信息
     *
     * @param platForm 平台编号
     * @return 匹配的枚举，找不到时返回null
     */
    public static DownLoadOcpcPlatFormEnum getByPlatForm(String platForm) {
        // Scans in declaration order. Codes are unique, so the first match is the only one; for
        // example "13" returns PBP_GUANG_DIAN_TONG_DOWNLOAD.
        for (DownLoadOcpcPlatFormEnum typeEnum : DownLoadOcpcPlatFormEnum.values()) {
            // Objects.equals takes a null argument without throwing, and no constant has a null
            // code, so null falls through. Matching is exact, so "013" finds nothing.
            if (Objects.equals(typeEnum.getPlatForm(), platForm)) {
                return typeEnum;
            }
        }
        // Unknown, null and gap codes such as "9" end here, so callers must check for null.
        return null;
    }

    public String getPlatForm() {
        return platForm;
    }

    public String getDesc() {
        return desc;
    }

    public Boolean getNewVersion() {
        return newVersion;
    }
}
