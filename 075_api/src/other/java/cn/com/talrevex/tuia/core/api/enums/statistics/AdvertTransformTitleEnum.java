/*
 * Maps short camelCase metric codes to display titles for install, app start, registration,
 * activation, login, payment, entry and completion, each as PV, UV and cost per UV, and turns a
 * code back into its constant through a lookup map built once.
 */
package cn.com.talrevex.tuia.core.api.enums.statistics;

import com.google.common.collect.Maps;

import java.util.Map;

public enum AdvertTransformTitleEnum {
    INSTALL_PV("installPv", "安装PV"),
    INSTALL_UV("installUv", "安装UV"),
    INSTALL_COST("installCost", "安装成本（UV）"),

    START_PV("startPv", "APP启动PV"),
    START_UV("startUv", "APP启动UV"),
    START_COST("startCost", "APP启动成本（UV）"),

    REGISTE_PV("registePv", "注册PV"),
    REGISTE_UV("registeUv", "注册UV"),
    REGISTE_COST("registeCost", "注册成本（UV）"),

    ACTIVATE_PV("activatePv", "激活PV"),
    ACTIVATE_UV("activateUv", "激活UV"),
    ACTIVATE_COST("activateCost", "激活成本（UV）"),

    LOGIN_PV("loginPv", "登录PV"),
    LOGIN_UV("loginUv", "登录UV"),
    LOGIN_COST("loginCost", "登录成本（UV）"),

    PAY_PV("payPv", "付费PV"),
    PAY_UV("payUv", "付费UV"),
    PAY_COST("payCost", "付费成本（UV）"),

    ENTRY_PV("entryPv", "进件PV"),
    ENTRY_UV("entryUv", "进件UV"),
    ENTRY_COST("entryCost", "进件成本（UV）"),

    FINISH_PV("finishPv", "完件PV"),
    FINISH_UV("finishUv", "完件UV"),
    FINISH_COST("finishCost", "完件成本（UV）");

    private String desc;

    private String code;

    /**
     * Filled in the static block rather than in the constructor, because the enum constants are
     * built before this field is set, so the map is still null inside the constructor.
     */
    private static Map<String, AdvertTransformTitleEnum> enumMap = Maps.newHashMap();

    /**
     * Arguments come as code first, then title, which is the reverse of the field order above.
     */
    AdvertTransformTitleEnum(String code, String desc) {
        this.desc = desc;
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public String getCode() { return code; }

    static {
        for (AdvertTransformTitleEnum it : AdvertTransformTitleEnum.values()){
            enumMap.put(it.getCode(), it);
        }
    }

    /**
     * Returns null for a null or unknown code; the codes are all distinct, so each constant is
     * found by its own code.
     */
    public static AdvertTransformTitleEnum getByCode(String code){
        return enumMap.get(code);
    }

}
