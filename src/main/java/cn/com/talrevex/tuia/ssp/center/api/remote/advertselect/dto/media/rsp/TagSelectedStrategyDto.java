/*
 * Carries one tag's selection strategy: its own id, a slot strategy id, the tag code, the set of
 * selected advert ids and a shield type. BuzTagAdvertsPageResultDto embeds it next to a page of
 * adverts. Every field is a wrapper or reference, so each may be null.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.rsp;

import java.io.Serializable;
import java.util.Set;

/**
 * <p>Description: 标签的选择策略信息，可以是业务广告标签、属性广告标签其一</p>
 */
public class TagSelectedStrategyDto implements Serializable {


    private static final long serialVersionUID = 4935692635306793598L;
    private Long id;
    /**
     * Separate from id: id identifies this record, while slotStrategyId refers to a slot strategy.
     */
    private Long slotStrategyId;
    private String tagCode;
    // 标签中选择的广告的id
    private Set<Long> selectedAdvertIds;
    /**
     * Shield type is an Integer code whose values are not defined in this class.
     */
    private Integer shieldType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public Set<Long> getSelectedAdvertIds() {
        return selectedAdvertIds;
    }

    public void setSelectedAdvertIds(Set<Long> selectedAdvertIds) {
        this.selectedAdvertIds = selectedAdvertIds;
    }

    public Integer getShieldType() {
        return shieldType;
    }

    public void setShieldType(Integer shieldType) {
        this.shieldType = shieldType;
    }
}
