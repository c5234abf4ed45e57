/*
 * Query request for slot scope configuration, filtering by slot ids, first and second config type
 * codes and an enable status. It offers plain accessors over BaseQueryDto.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

public class ReqSlotScopeConfig extends BaseQueryDto implements Serializable {
    private static final long serialVersionUID = -885066351963L;

    private List<Long> slotIds;
    //0:cpm;1:cpc;2:uv;3:consume
    private Integer firstConfigType;
    /**
     * No codes are listed for secondConfigType here. SlotScopeConfigDto declares CPM 0, CPC 1, UV
     * 2 and CONSUME 3, which match the list given above for firstConfigType.
     */
    private Integer secondConfigType;
    /**
     * SlotScopeConfigDto defines ENABLE_STATUS 1 and CLOSE_STATUS 0 for its own enableStatus
     * field.
     */
    private Integer enableStatus;

    public List<Long> getSlotIds() {
        return slotIds;
    }

    public void setSlotIds(List<Long> slotIds) {
        this.slotIds = slotIds;
    }

    public Integer getFirstConfigType() {
        return firstConfigType;
    }

    public void setFirstConfigType(Integer firstConfigType) {
        this.firstConfigType = firstConfigType;
    }

    public Integer getSecondConfigType() {
        return secondConfigType;
    }

    public void setSecondConfigType(Integer secondConfigType) {
        this.secondConfigType = secondConfigType;
    }

    public Integer getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(Integer enableStatus) {
        this.enableStatus = enableStatus;
    }
}
