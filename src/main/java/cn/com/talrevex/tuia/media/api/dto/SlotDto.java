/*
 * Serializable holder of an app id, a slot type and a slotMsId, all boxed and so null until set,
 * with only the default constructor and plain accessors.
 */
package cn.com.talrevex.tuia.media.api.dto;

import java.io.Serializable;

public class SlotDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long appId;

    private Integer slotType;

    private Long slotMsId;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Integer getSlotType() {
        return slotType;
    }

    public void setSlotType(Integer slotType) {
        this.slotType = slotType;
    }

    public Long getSlotMsId() {
        return slotMsId;
    }

    public void setSlotMsId(Long slotMsId) {
        this.slotMsId = slotMsId;
    }
}
