/*
 * Defines the platform types, each pairing a numeric code with a display description that callers
 * read through the two getters.
 */
package cn.com.talrevex.tuia.purchase.web.api.constant;

public enum PlatFormType {
    KUAISHOU(2, "快手"),
    GUANGDIANTONG(3, "广点通"),
    QUTOUTIAO(4, "趣头条"),
    IQIYI(5, "爱奇艺"),
    DOMOB(6, "多盟"),
    OCEAN_ENGINE(7, "巨量"),
    UC(8, "UC"),
    BAIDU(9, "百度"),
    OPPO(10, "OPPO"),
    ZHIHU(11, "知乎"),
    LINKED_ME(12, "微方程LinkedMe"),
    XIAOMI(13, "小米"),
    TUIA(14, "tuia-dsp"),
    HUAWEI(15, "华为"),
    VIVO(16, "vivo"),
    WIFI(17, "wifi"),
    XIMALAYA(18, "喜马拉雅"),
    WANGYIYUN(19, "网易云音乐"),
    QIMAO(20, "七猫"),
    WYYX(21, "网易易效"),
    YINGHUOCHONG(22, "萤火虫"),
    XIAOMI4(23, "小米4"),

    /**
     * The lone semicolon ends the constant list, so new constants go above it; the codes run from
     * 2 to 23, and nothing here checks them for duplicates.
     */
    ;

    /**
     * The code is a boxed Integer, so callers comparing codes should use equals rather than ==.
     */
    Integer code;
    String desc;

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    private PlatFormType(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }


}
