/*
 * Source type codes 0 to 5 for a served advert's landing page. They run from the advert's basic
 * link through multi-link, material-bound link and the two test sources to DSP adverts. There is
 * no reverse lookup.
 */
package cn.com.tuia.advert.enums;

/**
 * Where the landing page of a served advert comes from.
 */
public enum PromoteSource {
    ADVERT_BASIC(0, "广告基础链接"),
    ORIENTATION_MORE_URL(1, "配置多链接"),
    MATERIAL_BIND_URL(2, "素材绑定链接"),
    NEW_APP_TEST(3, "新媒体测试"),
    AB_TEST(4, "AB测试"),
    DSP_ADVERT(5, "DSP广告");

    private final Integer type;
    private final String desc;

    PromoteSource(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
