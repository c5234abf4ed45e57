/*
 * Data holder extending BaseDO that carries a date, a tag number, an Integer mark, a Long uv count
 * and an Integer tag level through plain getters and setters; every field is a wrapper type, so an
 * unset value stays null.
 */
package cn.com.talrevex.tuia.core.biz.domain.tagUserCount;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

public class TagUserCountDO extends BaseDO{
    /**
     * Same serialVersionUID as SocietyTagUserCountDO, which causes no conflict because
     * serialization checks the number per class.
     */
    private static final long serialVersionUID = 7183609072085818605L;
    private Date curDate;
    private String tagNum;
    private Integer mark;
    private Long uv;
    
    private Integer tagLevel;
    
    public Integer getTagLevel() {
        return tagLevel;
    }
    public void setTagLevel(Integer tagLevel) {
        this.tagLevel = tagLevel;
    }
    public Date getCurDate() {
        return curDate;
    }
    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }
    public String getTagNum() {
        return tagNum;
    }
    public void setTagNum(String tagNum) {
        this.tagNum = tagNum;
    }
    public Integer getMark() {
        return mark;
    }
    public void setMark(Integer mark) {
        this.mark = mark;
    }
    public Long getUv() {
        return uv;
    }
    public void setUv(Long uv) {
        this.uv = uv;
    }
    
}
