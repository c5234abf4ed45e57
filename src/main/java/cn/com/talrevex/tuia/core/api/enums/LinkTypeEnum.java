/*
 * Maps the integer link-type codes 1 to 4 to their Chinese descriptions.
 */
package cn.com.talrevex.tuia.core.api.enums;

/**
 * 链接类型
 */
public enum LinkTypeEnum {
    ADVERT_PROMOTION(1,"广告推广链接"),
    DIRECTIONAL_CONFIGURATION(2,"定向配置链接"),
    AB_TEST(3,"AB测试"),
    MATERIAL_BING_LAND_PAGE_TEST(4,"素材绑定落地页测试"),

    ;
    private Integer code;
    private String desc;
    LinkTypeEnum(Integer code,String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans the constants in turn and returns the first description whose code equals the
     * argument.
     */
    public static String getDescByCode(Integer code){
        for(LinkTypeEnum linkTypeEnum: LinkTypeEnum.values()){
            if(linkTypeEnum.getCode().equals(code)){
                return linkTypeEnum.desc;
            }
        }
        // An unknown or null code gives an empty string rather than null. A null argument never
        // matches, because equals is called on each constant's non-null code.
        return "";
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
