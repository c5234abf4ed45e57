/*
 * Mutable row holder: a date, a tag string, a Long count and an Integer source type, each reached
 * through a plain getter and setter, plus whatever BaseDO adds.
 */
package cn.com.talrevex.tuia.core.biz.domain.tagUserCount;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

/**
 * 标签 按天统计的UV
 */
public class SocietyTagUserCountDO extends BaseDO {
    private static final long serialVersionUID = 7183609072085818605L;

    private Date curDate;
    private String tag;
    /**
     * Boxed, so null means no count was set, which differs from a count of zero.
     */
    private Long uv;
    private Integer sourceType;

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Long getUv() {
        return uv;
    }

    public void setUv(Long uv) {
        this.uv = uv;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }
}
