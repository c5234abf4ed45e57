/*
 * Lists two external platform media account types, each pairing an Integer type with a display
 * name, and looks up a name from a type.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.enums;

public enum ExternalPlatformMediaAccountEnum {
    IQIYI(0,"爱奇艺"),
    KUAI_SHOU(1,"快手");

    private Integer type;
    private String name;

    /**
     * Returns null for a null type or a type no constant has; for example, 1 gives the second
     * constant's name and 5 gives null.
     */
    public static String getNameByType(Integer type){
        if(type==null){
            return null;
        }
        for(ExternalPlatformMediaAccountEnum accountEnum:values()){
            // equals compares the boxed Integer values, not the object references.
            if(accountEnum.type.equals(type)){
                return accountEnum.name;
            }
        }
        return null;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    ExternalPlatformMediaAccountEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }
}
