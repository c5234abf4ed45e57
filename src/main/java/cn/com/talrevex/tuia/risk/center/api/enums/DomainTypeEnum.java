/*
 * Defines sensitive-domain categories, each pairing a status code and description with a separate
 * blocked-domain type code, and resolves a status code back to its constant.
 */
package cn.com.talrevex.tuia.risk.center.api.enums;

import java.util.Objects;
import java.util.stream.Stream;

/**
 *@Description 敏感域名类型枚举
 **/
public enum  DomainTypeEnum {

    /**
     * 拦截类型：1-百奇落地页
     */
    BAIQI_LAND_PAGE(1,"百奇落地页",7),

    /**
     * 拦截类型：2-积木落地页
     */
    JIMU_LAND_PAGE(2,"积木落地页",8),

    /**
     * 拦截类型：3-百奇收银台页面
     */
    BAIQI_CASHIER_PAGE(3,"百奇收银台页面",9),

    /**
     * 拦截类型：4-微信小程序中间域名
     */
    WX_APPLET_MIDDLE_DOMAIN(4,"微信小程序中间域名",10),

    /**
     * 拦截类型：5-积木兑捷域名
     */
    JIMU_DUIJIE_LAND_PAGE(5,"积木兑捷域名",11);

    private final Integer status;

    private final String desc;

    /**
     * Kept apart from status because the two numberings differ: JIMU_LAND_PAGE has status 2 but
     * blockedDomainType 8.
     */
    private final Integer blockedDomainType;

    DomainTypeEnum(Integer status, String desc, Integer blockedDomainType){
        this.status = status;
        this.desc = desc;
        this.blockedDomainType = blockedDomainType;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getBlockedDomainType() {
        return blockedDomainType;
    }

    /**
     * Scans the constants in declaration order and returns the first whose status matches by
     * Objects.equals, which compares Integer values rather than identity; null input, or a status
     * with no constant such as 6, returns null.
     */
    public static DomainTypeEnum findByStatus(Integer status) {
        if(status == null){
            return null;
        }
        return Stream.of(DomainTypeEnum.values())
                .filter(e -> Objects.equals(e.getStatus(), status))
                .findFirst().orElse(null);
    }
}
