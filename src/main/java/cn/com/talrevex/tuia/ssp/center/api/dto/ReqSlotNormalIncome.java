/*
 * Query request over slot normal income records, filtering by included slot ids, excluded slot
 * ids, a list of isNormals values and a useSecondConfig flag. The setters keep the caller's lists
 * by reference, so later changes to those lists are visible here.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

public class ReqSlotNormalIncome extends BaseQueryDto implements Serializable {
    private static final long serialVersionUID = -88501866351963L;

    private List<Long> slotIds;
    private List<Long> isNormals;
    private Integer useSecondConfig;
    /**
     * Slot ids to exclude, held apart from slotIds. Nothing here stops the same id from appearing
     * in both lists.
     */
    private List<Long> notInSlotIds;

    public List<Long> getSlotIds() {
        return slotIds;
    }

    public void setSlotIds(List<Long> slotIds) {
        this.slotIds = slotIds;
    }

    public List<Long> getIsNormals() {
        return isNormals;
    }

    public void setIsNormals(List<Long> isNormals) {
        this.isNormals = isNormals;
    }

    public Integer getUseSecondConfig() {
        return useSecondConfig;
    }

    public void setUseSecondConfig(Integer useSecondConfig) {
        this.useSecondConfig = useSecondConfig;
    }

    public List<Long> getNotInSlotIds() {
        return notInSlotIds;
    }

    public void setNotInSlotIds(List<Long> notInSlotIds) {
        this.notInSlotIds = notInSlotIds;
    }

}
