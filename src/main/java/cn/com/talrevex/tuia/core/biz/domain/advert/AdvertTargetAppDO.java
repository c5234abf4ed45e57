/*
 * Carries one advert's app-targeting record on top of the fields inherited from BaseDO: app ids
 * joined into one string, advert id, traffic package id and two integer flags, with toString built
 * by reflection.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AdvertTargetAppDO extends BaseDO implements Serializable {
    private static final long serialVersionUID = -3848505093025145963L;

    /**
     * app编号,多个拼接
     */
    private String appIds;

    /**
     * 广告id
     */
    private Long advertId;

    /**
     * 流量包编号
     */
    private Long orientPkgId;

    /**
     * 是否是注入广告
     */
    private Integer isSlotAll;

    /**
     * 是否是默认开启应用
     */
    private Integer isDefault;

    /**
     * appIds holds several ids joined into one string; nothing here splits or checks it, so
     * callers must parse it themselves.
     */
    public String getAppIds() {
        return appIds;
    }

    public void setAppIds(String appIds) {
        this.appIds = appIds;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getOrientPkgId() {
        return orientPkgId;
    }

    public void setOrientPkgId(Long orientPkgId) {
        this.orientPkgId = orientPkgId;
    }

    public Integer getIsSlotAll() {
        return isSlotAll;
    }

    public void setIsSlotAll(Integer isSlotAll) {
        this.isSlotAll = isSlotAll;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public String toString() {
        // Lists every non-static, non-transient field found by reflection, including those
        // inherited from BaseDO.
        return ToStringBuilder.reflectionToString(this);
    }
}
