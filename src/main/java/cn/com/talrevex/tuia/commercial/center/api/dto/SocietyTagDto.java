/*
 * Holds one social tag record for a date: the tag code, its display name, a uv count and a
 * validity flag. Every value is stored and returned exactly as set, with no checks.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto;

import cn.com.talrevex.tuia.commercial.center.api.common.BaseDto;

import java.util.Date;

public class SocietyTagDto extends BaseDto {
    private Date curDate;
    private String tag;
    private Long uv;
    private boolean isValid;
    private String tagName;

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

    /**
     * The getter is isValid() and the setter is setValid(), so JavaBean-based mappers see this
     * property as valid, not isValid. It is false until set.
     */
    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
