/*
 * Maps each two-digit province-level area code to its Chinese name, with the constants grouped by
 * region as the comments above them show. The constructor fixes each constant's code and name
 * pair. The static getDescByCode turns a code string back into the name by scanning every constant
 * in declaration order. The codes are distinct, so at most one constant can match a given code.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.ocpx;

public enum ProvinceAreaCodeEnum {

    /**
     * 华北地区
     */
    BEIJIN("11", "北京市"),

    TIANJIN("12", "天津市"),

    HEBEI("13", "河北省"),

    SHANXI("14", "山西省"),

    NEIMENGGU("15", "内蒙古自治区"),

    /**
     * 东北地区
     */
    LIAONING("21", "辽宁省"),

    JILIN("22", "吉林省"),

    HEILONGJIANG("23", "黑龙江省"),

    /**
     * 华东地区
     */
    SHANGHAI("31", "上海市"),

    JIANGSU("32", "江苏省"),

    ZHEJIANG("33", "浙江省"),

    ANHUI("34", "安徽省"),

    FUJIAN("35", "福建省"),

    JIANGXI("36", "江西省"),

    SHANDONG("37", "山东省"),

    /**
     * 华中地区
     */
    HENAN("41", "河南省"),

    HUBEI("42", "湖北省"),

    HUNAN("43", "湖南省"),

    /**
     * 华南地区
     */
    GUANGDONG("44", "广东省"),

    GUANGXI("45", "广西壮族自治区"),

    HAINAN("46", "海南省"),

    /**
     * 西南地区
     */
    CHONGQING("50", "重庆市"),

    SICHUAN("51", "四川省"),

    GUIZHOU("52", "贵州省"),

    YUNNAN("53", "云南省"),

    XIZANG("54", "西藏自治区"),

    /**
     * 西北地区
     */
    SHAN_XI("61", "陕西省"),

    GANSU("62", "甘肃省"),

    QINGHAI("63", "青海省"),

    NIGNXIA("64", "宁夏回族自治区"),

    XINJIANG("65", "新疆维吾尔自治区"),

    /**
     * 港澳台
     */
    TAIWAN("71", "台湾省"),

    HANGKONG("81", "香港"),

    AOMEN("82", "澳门");


    /**
     * Only the constant declarations call this constructor, so code and desc are set once per
     * constant and, with no setters, never change afterwards.
     */
    ProvinceAreaCodeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private String code;

    private String desc;


    /**
     * Compares each constant's code with the argument using equals, so the match is exact text.
     * For example, "44" returns the name of GUANGDONG, while "044" or "99" match nothing and
     * return null. The receiver is always a non-null constant field, so a null argument also
     * yields null instead of throwing.
     */
    public static String getDescByCode(String code) {
        for (ProvinceAreaCodeEnum provinceAreaCodeEnum : ProvinceAreaCodeEnum.values()) {
            if (provinceAreaCodeEnum.code.equals(code)) {
                return provinceAreaCodeEnum.desc;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
