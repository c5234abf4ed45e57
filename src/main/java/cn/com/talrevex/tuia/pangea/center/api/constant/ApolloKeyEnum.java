package cn.com.talrevex.tuia.pangea.center.api.constant;

/**
 * @Description 用于apollo配置
 */
public enum ApolloKeyEnum {

    SPECIAL(0, "专项定制"),
    APP(1, "媒体"),
    SLOT(2, "广告位"),
    ACTIVITY(3, "活动"),
    SKIN(4, "皮肤"),
    ADVERT(5, "广告（待定）"),
    SLOT_MATERIAL(6, "广告位素材"),
    MAP(7, "map类型"),
    ;

    private Integer code;

    private String desc;

    ApolloKeyEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 0//专项定制默认不校验json
     * @param code
     * @return
     */
    public static Boolean needCheckJsonFlag(Integer code){
        // Null or SPECIAL gives false. Any other code gives true, including MAP and codes outside
        // the enum.
        if(null != code && !SPECIAL.getCode().equals(code)){
            return true;
        }
        return false;
    }

    /**
     * 0//专项定制默认不校验json 7//map类型默认不校验json
     * @param code
     * @return
     */
    public static Boolean v2NeedCheckJsonFlag(Integer code){
        // Null, SPECIAL or MAP gives false. Every other code gives true, including ones outside
        // the enum.
        if(null != code && !SPECIAL.getCode().equals(code) && !MAP.getCode().equals(code)){
            return true;
        }
        return false;
    }

    /**
     * 合法type
     * @param code
     * @return
     */
    public static Boolean legalTypeFlag(Integer code){
        // The range runs from 0 to MAP (7), so any constant added later fails this check until
        // the bound is raised.
        if(null != code && code >= 0 && code <= MAP.getCode()){
            return true;
        }
        return false;
    }

}
