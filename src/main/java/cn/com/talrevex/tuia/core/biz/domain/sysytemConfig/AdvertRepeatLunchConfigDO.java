/*
 * Holds one source's limit and interval for repeated advert launches on top of BaseDO. Plain
 * getters and setters store each value as given, with no range checks.
 */
package cn.com.talrevex.tuia.core.biz.domain.sysytemConfig;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * A special setting of repeated advert launches (table tb_advert_repeat_lunch_config).
 */
public class AdvertRepeatLunchConfigDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    /**
     * A String, not a number, so ids of different forms can be stored; sourceType says which kind
     * of source it is.
     */
    private String sourceId;

    /**
     * Boxed Integer, so it may be null; nothing here rejects zero or negative values.
     */
    private Integer maxLimit;

    /**
     * The unit is not set in this class; the value is stored as given.
     */
    private Integer lunchInterval;

    /**
     * Kept as a raw Integer code; no enum or mapping is applied here.
     */
    private Integer sourceType;

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public Integer getMaxLimit() {
        return maxLimit;
    }

    public void setMaxLimit(Integer maxLimit) {
        this.maxLimit = maxLimit;
    }

    public Integer getLunchInterval() {
        return lunchInterval;
    }

    public void setLunchInterval(Integer lunchInterval) {
        this.lunchInterval = lunchInterval;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }
}
