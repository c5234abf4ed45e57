/*
 * Records a tag's uv for a date and source type, with plain accessors and a reflection-based
 * toString.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.tagUserCount;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SocietyTagUserCountDto implements Serializable {

    private static final long serialVersionUID = -111384516298592559L;
    private Date curDate;
    private String tag;
    private Long uv;
    private Integer sourceType;

    public Date getCurDate() {
        return curDate;
    }

    /**
     * The Date is stored by reference, so a caller mutating its instance afterwards changes this
     * field too.
     */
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

    /**
     * reflectionToString lists every non-static field, so new fields appear in the output without
     * editing this method.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
