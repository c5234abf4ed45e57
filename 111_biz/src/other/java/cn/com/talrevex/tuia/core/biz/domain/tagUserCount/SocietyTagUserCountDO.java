/*
 * Plain data holder extending BaseDO that carries a date, a tag string and a Long uv count, each
 * read and written through its own getter and setter.
 */
package cn.com.talrevex.tuia.core.biz.domain.tagUserCount;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

public class SocietyTagUserCountDO extends BaseDO{
    private static final long serialVersionUID = 7183609072085818605L;
    private Date curDate;
    private String tag;
    private Long uv;
    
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
    
}
