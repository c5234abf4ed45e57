/*
 * Holds one orientation binding record on top of BaseDO. It stores an app id, a slot id, an advert
 * id, an orientation package id and an app package id, together with a bind type and two add
 * codes. The class only stores these values through plain getters and setters and enforces no
 * relation between them.
 */
package cn.com.talrevex.tuia.core.biz.domain.slot;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class OrientationAppSlotDO extends BaseDO {
    //媒体Id
    private Long appId;
    //广告位Id
    private Long slotId;
    //绑定类型
    private Integer bindType;
    //智能定向包Id
    private Long orientationPackageId;
    //广告Id
    private Long advertId;
    //媒体包Id
    private Long appPackageId;

    /**
     * addType and addSource are Integer codes whose allowed values are not defined here, so any
     * integer or null can be stored.
     */
    private Integer addType;

    private Integer addSource;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    /**
     * bindType is a bare Integer. The class does not check it against which ids are filled in, so
     * any mix of null and non-null ids can be stored with any bind type.
     */
    public Integer getBindType() {
        return bindType;
    }

    public void setBindType(Integer bindType) {
        this.bindType = bindType;
    }

    /**
     * Every id field is a boxed Long that stays null until set, so callers must check before
     * unboxing it.
     */
    public Long getOrientationPackageId() {
        return orientationPackageId;
    }

    public void setOrientationPackageId(Long orientationPackageId) {
        this.orientationPackageId = orientationPackageId;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAppPackageId() {
        return appPackageId;
    }

    public void setAppPackageId(Long appPackageId) {
        this.appPackageId = appPackageId;
    }

    public Integer getAddType() {
        return addType;
    }

    public void setAddType(Integer addType) {
        this.addType = addType;
    }

    public Integer getAddSource() {
        return addSource;
    }

    public void setAddSource(Integer addSource) {
        this.addSource = addSource;
    }
}
