package cn.com.talrevex.tuia.enums;

/**限制ab类型, 用于结果中的 limitType 字段意义
 * 0: other. ab组其他字段限制
 * 1: ios privateParam limitioslevel 限制
 * 2: ios privateParam limitioslevel 无限制
 * 3: and privateParam limitandlevel 限制
 * 4: and privateParam limitandlevel 无限制
 * 5: ios privateParam level 无限制 app级限流
 * 6: and privateParam level 无限制 app级限流
 */
public enum  AccountLimitTypeEnum {

    UNKNOW("0","ohterNoLimit"),
    IOS_LIMIT("1","iosLimit"),
    IOS_NO_LIMIT("2","iosNoLimit"),
    ANDROID_LIMIT("3", "androidLimit"),
    ANDROID_NO_LIMIT("4", "androidNoLimit"),
    IOS_DEGRADE_NO_LIMIT("5","iosDegradeNoLimit"),
    ANDROID_DEGRADE_NO_LIMIT("6", "androidDegradeNoLimit");

    private String code;
    private String name;

    public String getCode() {
        return code;
    }
    public String getName() {
        return name;
    }

    AccountLimitTypeEnum(String code, String name){
        this.code = code;
        this.name = name;
    }

    /**
     * Despite its name this returns the constant, not a code. It ignores this, so any constant can
     * call it. A null or unmatched name yields UNKNOW rather than an exception.
     */
    public AccountLimitTypeEnum getCodeByName(String name){
        for(AccountLimitTypeEnum item : AccountLimitTypeEnum.values()){
            if(item.getName().equals(name)){
                return item;
            }
        }
        return UNKNOW;
    }

    /**
     * Returns UNKNOW both for "0" and for any unmatched or null code, so callers can't tell those
     * cases apart.
     */
    public AccountLimitTypeEnum getNameByCode(String code){
        for(AccountLimitTypeEnum item : AccountLimitTypeEnum.values()){
            if(item.getCode().equals(code)){
                return item;
            }
        }
        return UNKNOW;
    }
}
