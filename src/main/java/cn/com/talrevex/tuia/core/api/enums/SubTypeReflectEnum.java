/*
 * Maps each conversion subtype number to the name of the statistics field that counts it, with a
 * label. getFiledBySubType scans all constants in declaration order and returns the field of the
 * first one whose subtype equals the argument.
 */
package cn.com.talrevex.tuia.core.api.enums;

import java.util.Objects;

/**
 * 子类型与统计字段的映射
 */
public enum SubTypeReflectEnum {

    CVR(0, "effectPv","落地页转化"),
    INSTALL(1, "installPv","安装"),
    START(2, "startPv", "激活(启动)"),
    REGISTER(3, "registePv", "注册"),
    ACTIVITY(4, "activatePv", "激活"),
    LOGIN(5, "loginPv", "登录"),
    PAY(6, "payPv", "付费"),
    ENTRY(7, "entryPv", "进件"),
    FINISH(8, "finishPv", "完件"),
    SIGN_FOR(9, "signPv", "签收"),
    DENY(10, "denyPv", "留存"),
    OUT_ORDER(11, "orderCnt", "出单"),
    ;
    private final Integer subtype;
    private final String filed;
    private final String desc;

    SubTypeReflectEnum(Integer subtype, String filed, String desc) {
        this.subtype = subtype;
        this.filed = filed;
        this.desc = desc;
    }

    /**
     * For example, 6 returns "payPv"; an unknown or null subtype finds no match and returns null.
     */
    public static String getFiledBySubType(Integer subtype){
        for (SubTypeReflectEnum reflectEnum : SubTypeReflectEnum.values()) {
            if(Objects.equals(reflectEnum.getSubtype(),subtype)){
                return reflectEnum.getFiled();
            }
        }
        return null;
    }

    public Integer getSubtype() {
        return subtype;
    }

    public String getFiled() {
        return filed;
    }

    public String getDesc() {
        return desc;
    }
}
