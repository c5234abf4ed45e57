/*
 * Maps the conversion statistics column codes for advert packages to header labels, grouped as PV,
 * UV, PV/UV and cost for each conversion step. A static HashMap keyed by code is built once at
 * class initialization, and getByCode reads from it.
 */
package cn.com.talrevex.tuia.core.api.enums.statistics;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 *
 * <p/> 转化统计查询
 * <p/> 广告包 统计维度
 * <p/> 表头的文案
 *
 */
public enum AdvertPackageTransformTitleEnum {

    /**
     * The codes match those of AdvertTransformTitleEnum. The cost labels for these first eight
     * steps say PV, while the sign and deny cost labels say UV.
     */
    INSTALL_PV("installPv","安装PV"),
    INSTALL_UV("installUv","安装UV"),
    INSTALL_PV_UV("installPvUv","安装PV/UV"),
    INSTALL_COST("installCost","安装成本（PV）"),

    START_PV("startPv","APP启动PV"),
    START_UV("startUv","APP启动UV"),
    START_PV_UV("startPvUv","APP启动PV/UV"),
    START_COST("startCost","APP启动成本（PV）"),

    REGISTE_PV("registePv","注册PV"),
    REGISTE_UV("registeUv","注册UV"),
    REGISTE_PV_UV("registePvUv","注册PV/UV"),
    REGISTE_COST("registeCost","注册成本（PV）"),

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

    /**
     * The sign and deny groups carry no PV/UV entry, so looking up signPvUv or denyPvUv returns
     * null.
     */
    SIGN_PV("signPv","用户签收（PV）"),
    SIGN_UV("signUv","用户签收（UV）"),
    SIGN_COST("signCost","签收成本（UV）"),

    DENY_PV("denyPv","用户拒签（PV）"),
    DENY_UV("denyUv","用户拒签（UV）"),
    DENY_COST("denyCost","拒签成本（UV）"),
    ;

    private String desc;
    private String code;

    //key 为 code 名称 提供一个查询的 map
    private static Map<String,AdvertPackageTransformTitleEnum> enumMap = Maps.newHashMap();

    static{
        for (AdvertPackageTransformTitleEnum it : values()) {
            enumMap.put(it.getCode(),it);
        }
    }



    /**
     * Arguments come in code, desc order even though the fields are assigned desc first.
     */
    AdvertPackageTransformTitleEnum(String code, String desc) {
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
     * 根据 CODE 获取 column
     * @param code
     * @return
     */
    public static AdvertPackageTransformTitleEnum getByCode(String code){
        // Returns null for any unknown code, for example the code of a type-based column such as
        // cvr.
        return enumMap.get(code);
    }

}
