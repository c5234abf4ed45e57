/*
 * Daily record for one social-attribute tag: date, tag code, display name, uv count and a validity
 * flag, added to the fields BaseDto supplies.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import cn.com.talrevex.tuia.adx.center.api.common.BaseDto;

import java.util.Date;

/**
 * 社会属性DTO
 */
public class SocietyTagDto extends BaseDto {

    private Date curDate;

    private String tag;

    /**
     * A boxed Long, so it stays null until set.
     */
    private Long uv;

    /**
     * Primitive, so it defaults to false; the accessor pair isValid and setValid makes bean tools
     * see a property named valid, not isValid.
     */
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
