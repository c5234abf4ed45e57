/*
 * Query for a slot strategy id, a tag code and a last-edit date, added to the inherited
 * BaseQueryDto fields. RemoteAdvertSelectService.findAdvertByTag takes it as its condition.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertselect;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;

import java.util.Date;

public class TagAdvertPageQuery extends BaseQueryDto{

    /**
     * All three fields start null and stay null until their setter is called, since nothing here
     * checks or defaults them.
     */
    private Long slotStrategyId;

    private String tagCode;

    private Date lastEdit;

    public Long getSlotStrategyId() {
        return slotStrategyId;
    }

    public void setSlotStrategyId(Long slotStrategyId) {
        this.slotStrategyId = slotStrategyId;
    }

    public String getTagCode() {
        return tagCode;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }

    public Date getLastEdit() {
        return lastEdit;
    }

    public void setLastEdit(Date lastEdit) {
        this.lastEdit = lastEdit;
    }
}
