/*
 * Holds report column titles for advert conversions, four per funnel event: PV, UV, PV/UV ratio
 * and cost, across ten events from install to deny. It shares every code with the package title
 * enum, so one code selects the matching column in either report, but here every cost title is
 * labelled UV.
 */
package cn.com.talrevex.tuia.core.api.enums.statistics;

import com.google.common.collect.Maps;

import java.util.Map;

public enum AdvertTransformTitleEnum {
    INSTALL_PV("installPv","安装PV"),
    INSTALL_UV("installUv","安装UV"),
    INSTALL_PV_UV("installPvUv","安装PV/UV"),
    INSTALL_COST("installCost","安装成本（UV）"),
    START_PV("startPv","APP启动PV"),
    START_UV("startUv","APP启动UV"),
    START_PV_UV("startPvUv","APP启动PV/UV"),
    START_COST("startCost","APP启动成本（UV）"),
    REGISTE_PV("registePv","注册PV"),
    REGISTE_UV("registeUv","注册UV"),
    REGISTE_PV_UV("registePvUv","注册PV/UV"),
    REGISTE_COST("registeCost","注册成本（UV）"),
    ACTIVATE_PV("activatePv","激活PV"),
    ACTIVATE_UV("activateUv","激活UV"),
    ACTIVATE_PV_UV("activatePvUv","激活PV/UV"),
    ACTIVATE_COST("activateCost","激活成本（UV）"),
    LOGIN_PV("loginPv","登录PV"),
    LOGIN_UV("loginUv","登录UV"),
    LOGIN_PV_UV("loginPvUv","登录PV/UV"),
    LOGIN_COST("loginCost","登录成本（UV）"),
    PAY_PV("payPv","付费PV"),
    PAY_UV("payUv","付费UV"),
    PAY_PV_UV("payPvUv","付费PV/UV"),
    PAY_COST("payCost","付费成本（UV）"),
    ENTRY_PV("entryPv","进件PV"),
    ENTRY_UV("entryUv","进件UV"),
    ENTRY_PV_UV("entryPvUv","进件PV/UV"),
    ENTRY_COST("entryCost","进件成本（UV）"),
    FINISH_PV("finishPv","完件PV"),
    FINISH_UV("finishUv","完件UV"),
    FINISH_PV_UV("finishPvUv","完件PV/UV"),
    FINISH_COST("finishCost","完件成本（UV）"),
    SIGN_PV("signPv","用户签收PV"),
    SIGN_UV("signUv","用户签收UV"),
    SIGN_PV_UV("signPvUv","签收PV/UV"),
    SIGN_COST("signCost","签收成本（UV）"),
    DENY_PV("denyPv","用户拒签PV"),
    DENY_UV("denyUv","用户拒签UV"),
    DENY_PV_UV("denyPvUv","拒签PV/UV"),
    DENY_COST("denyCost","拒签成本（UV）"),
    ;

    private String desc;
    private String code;

    private static Map<String, AdvertTransformTitleEnum> enumMap;
    static {
        enumMap = Maps.newHashMap();
        for (AdvertTransformTitleEnum it : AdvertTransformTitleEnum.values()) {
            enumMap.put(it.getCode(), it);
        }
    }

    private AdvertTransformTitleEnum(String code, String desc) {
        this.desc = desc;
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the constant whose code equals the argument exactly, or null for unknown or null
     * input. For example, "denyPvUv" yields DENY_PV_UV.
     */
    public static AdvertTransformTitleEnum getByCode(String code) {
        return enumMap.get(code);
    }
}
