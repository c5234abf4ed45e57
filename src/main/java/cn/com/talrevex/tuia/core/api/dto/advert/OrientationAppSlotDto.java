/*
 * Holds an app, slot, orientation package and advert ID together with binding and add-type codes
 * as plain mutable fields, exposed through getter and setter pairs that do no validation.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

public class OrientationAppSlotDto extends BaseDto {
    /**
     * When instances are serialized, this fixed value must stay unchanged, otherwise data written
     * with the old value fails to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7250597250782105914L;
    /**
     * Every field uses a wrapper type, so each one stays null until a setter assigns it.
     */
    private Long appId;
    private Long slotId;
    private Integer bindType;
    private Long orientationPackageId;
    private Long advertId;
    private Integer addType;    // 入参: 投放位置类型; 出参: 投放来源类型
    private Integer addSource;  //添加来源，从前端带过来

    public Integer getAddSource() {
        return addSource;
    }

    public void setAddSource(Integer addSource) {
        this.addSource = addSource;
    }

    public Integer getAddType() {
        return addType;
    }

    /**
     * The same field carries the request value and the response value, so reusing one instance for
     * both overwrites whichever was set first.
     */
    public void setAddType(Integer addType) {
        this.addType = addType;
    }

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

    public Integer getBindType() {
        return bindType;
    }

    public void setBindType(Integer bindType) {
        this.bindType = bindType;
    }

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

}
