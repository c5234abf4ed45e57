/*
 * Names the conversion-stage columns, with PV, UV, PV/UV, cost and CVR variants for install,
 * start, register, activate, login, pay, entry, finish, sign and deny, plus order, payment and ROI
 * figures. A static block indexes every constant by its code so that getByCode can resolve a
 * column code in one map lookup.
 */
package cn.com.talrevex.tuia.core.api.enums.statistics;

import com.google.common.collect.Maps;

import java.util.Map;

public enum AdvertTransformTitleEnum {
    INSTALL_PV("installPv","安装PV"),
    INSTALL_UV("installUv","安装UV"),
    INSTALL_PV_UV("installPvUv","安装PV/UV"),
    INSTALL_COST("installCost","安装成本（PV）"),
    START_PV("startPv","APP启动PV"),
    START_UV("startUv","APP启动UV"),
    START_PV_UV("startPvUv","APP启动PV/UV"),
    START_COST("startCost","APP启动成本（PV）"),
    START_CVR("startCvr","启动CVR"),
    REGISTE_PV("registePv","注册PV"),
    REGISTE_UV("registeUv","注册UV"),
    REGISTE_PV_UV("registePvUv","注册PV/UV"),
    REGISTE_COST("registeCost","注册成本（PV）"),
    REGISTE_CVR("registeCvr","注册CVR"),
    ACTIVATE_PV("activatePv","激活PV"),
    ACTIVATE_UV("activateUv","激活UV"),
    ACTIVATE_PV_UV("activatePvUv","激活PV/UV"),
    ACTIVATE_COST("activateCost","激活成本（PV）"),
    LOGIN_PV("loginPv","登录PV"),
    LOGIN_UV("loginUv","登录UV"),
    LOGIN_PV_UV("loginPvUv","登录PV/UV"),
    LOGIN_COST("loginCost","登录成本（PV）"),
    PAY_PV("payPv","付费PV"),
    PAY_UV("payUv","付费UV"),
    PAY_PV_UV("payPvUv","付费PV/UV"),
    PAY_COST("payCost","付费成本（PV）"),
    ENTRY_PV("entryPv","进件PV"),
    ENTRY_UV("entryUv","进件UV"),
    ENTRY_PV_UV("entryPvUv","进件PV/UV"),
    ENTRY_COST("entryCost","进件成本（PV）"),
    FINISH_PV("finishPv","完件PV"),
    FINISH_UV("finishUv","完件UV"),
    FINISH_PV_UV("finishPvUv","完件PV/UV"),
    FINISH_COST("finishCost","完件成本（PV）"),
    SIGN_PV("signPv","用户签收PV"),
    SIGN_UV("signUv","用户签收UV"),
    SIGN_PV_UV("signPvUv","签收PV/UV"),
    SIGN_COST("signCost","签收成本（PV）"),
    DENY_PV("denyPv","用户拒签PV"),
    DENY_UV("denyUv","用户拒签UV"),
    DENY_PV_UV("denyPvUv","拒签PV/UV"),
    DENY_COST("denyCost","拒签成本（PV）"),
    EFFECT_ORDER_PV_UV("effectOrderPvUv","有效订单pv/uv"),
    EFFECT_ORDER_COST("effectOrderCost","有效订单成本"),
    PAYMENT_AMOUNT("paymentAmount","付费金额"),
    ROI("roi","投放roi"),

    ;

    private String desc;

    private String code;

    /**
     * Populated once by the static block below, which must follow this declaration so that the map
     * exists before it is filled.
     */
    private static Map<String, AdvertTransformTitleEnum> enumMap = Maps.newHashMap();

    /**
     * Parameters arrive as code then desc, matching the constant declarations above.
     */
    AdvertTransformTitleEnum(String code, String desc) {
        this.desc = desc;
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public String getCode() {
        return code;
    }


    static {
        // Codes are distinct, so every constant gets its own entry.
        AdvertTransformTitleEnum[] values = values();
        for (AdvertTransformTitleEnum it : values ) {
            enumMap.put(it.getCode(), it);
        }
    }


    /**
     * 根据Code获取
     * @param code code
     * @return Enum
     */
    public static AdvertTransformTitleEnum getByCode(String code){
        // For example, "payCost" returns PAY_COST; a code not declared here, or null, returns
        // null.
        return enumMap.get(code);
    }

}
