/*
 * Maps eight numeric type codes, 0 to 7, to Chinese labels and gives two static checks on a raw
 * code: whether its value needs JSON checking, and whether it is a legal type.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

public enum ApolloKeyEnum {
    SPECIAL(0,"专项定制"),
    APP(1,"媒体"),
    SLOT(2,"广告位"),
    ACTIVITY(3,"活动"),
    SKIN(4,"皮肤"),
    ADVERT(5,"广告（待定）"),
    SLOT_MATERIAL(6,"广告位素材"),
    MAP(7,"map类型"),;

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


    //需要啥不为str为json的类型校验
    public static Boolean needCheckJsonFlag(Integer code){
        // Null, SPECIAL (0) and MAP (7) return false; any other integer returns true, even an
        // out-of-range one such as 99, since only legalTypeFlag rejects those.
        if(null==code||SPECIAL.getCode().equals(code)||MAP.getCode().equals(code)){
            return false;
        }
        return true;
    }

    //合法类型校验
    public static Boolean legalTypeFlag(Integer code){
        // Only codes 0 to 7 pass, so null fails.
        if(null==code||code<0||code>MAP.getCode()){
            return false;
        }
        return true;
    }



}
