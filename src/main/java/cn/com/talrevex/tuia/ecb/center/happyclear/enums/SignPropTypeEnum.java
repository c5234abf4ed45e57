/*
 * Sign-in prop kinds, with lookup by code and a list of every kind: hammer (1), step booster (2)
 * and bomb (3).
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.enums;

import com.google.common.collect.Lists;

import java.util.List;

public enum SignPropTypeEnum {

    PROP_ONE(1, "锤子"),
    PROP_TWO(2, "步数增加器"),
    PROP_THREE(3, "炸弹");
    private Integer code;
    private String desc;

    SignPropTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * A null code returns null before the loop, and a code with no matching constant, such as 4,
     * also returns null.
     */
    public static SignPropTypeEnum getSignPropTypeEnum(Integer code) {
        if (code == null) return null;
        for (SignPropTypeEnum tempEnum : values()) {
            if (tempEnum.getCode() == code) return tempEnum;
        }
        return null;
    }

    /**
     * Builds a new ArrayList of every constant in declaration order, so callers can change the
     * list without touching values().
     */
    public static List<SignPropTypeEnum> getAllSignPropTypeEnum(){
        List<SignPropTypeEnum> list = Lists.newArrayList();
        SignPropTypeEnum[] tempEnums = values();
        for(SignPropTypeEnum tempEnum :tempEnums ){
            list.add(tempEnum);
        }
        return list;
    }
}
