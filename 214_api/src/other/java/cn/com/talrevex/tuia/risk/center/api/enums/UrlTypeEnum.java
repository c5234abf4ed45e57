/*
 * Pairs URL source codes 0 to 5 with their descriptions. The lookup scans values() linearly, with
 * no map.
 */
package cn.com.talrevex.tuia.risk.center.api.enums;

/**
 * description: url来源类型
 */
public enum UrlTypeEnum {

    ADVERT_PROMOTION(0,"广告推广链接"),

    TWO_JUMP(1,"二次跳转链接"),

    DIRECTIONAL_CONFIGURATION(2, "配置链接"),

    AB_TEST(3,"AB测试链接"),

    MATERIAL_BING_LAND_PAGE_TEST(4, "素材绑定落地页测试链接"),

    NEW_MEDIA_TEST(5, "新媒体测试链接")

    ;

    private Integer code;

    private String desc;

    UrlTypeEnum(Integer code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public static String getDescByCode(Integer code){
        for(UrlTypeEnum urlTypeEnum : UrlTypeEnum.values()){
            // equals is called on the constant's code, so a null argument matches no constant and
            // does not throw.
            if(urlTypeEnum.getCode().equals(code)){
                return urlTypeEnum.desc;
            }
        }
        // Unmatched codes such as 9 or null return an empty string, not null.
        return "";
    }

    // getters
    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
