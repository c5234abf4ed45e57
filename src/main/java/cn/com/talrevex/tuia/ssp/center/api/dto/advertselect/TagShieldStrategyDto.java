/*
 * Records a shield strategy for one tag under one media advert strategy. It holds the strategy's
 * own id, the strategy id, the tag code, the list of shielded advertisement ids and an Integer
 * shield operation type.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertselect;

import java.io.Serializable;
import java.util.List;

/**
 * 类简述：
 * 〈标签屏蔽策略〉
 *
 */
public class TagShieldStrategyDto implements Serializable {
    private static final long serialVersionUID = 7358593308588554843L;

    /**
     * Row id of this strategy record; it is null on an instance that has not been given one.
     */
    private Long id;
    /**
     * 用于标识媒体广告策略
     */
    private Long slotStrategyId;
    /**
     * 标签code
     */
    private String tagCode;
    /**
     * 屏蔽的广告
     */
    private List<Long> shieldAdvertisements;
    /**
     * 屏蔽操作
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

    public List<Long> getShieldAdvertisements() {
        return shieldAdvertisements;
    }

    public void setShieldAdvertisements(List<Long> shieldAdvertisements) {
        this.shieldAdvertisements = shieldAdvertisements;
    }

    /**
     * shieldType is an Integer whose codes are not defined in this class, and it stays null when
     * unset.
     */
    public Integer getShieldType() {
        return shieldType;
    }

    public void setShieldType(Integer shieldType) {
        this.shieldType = shieldType;
    }

}
