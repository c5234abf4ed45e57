/*
 * Reports the outcome of a row-by-row slot region import: counts of good and bad rows, the numbers
 * of the bad rows and the region ids found valid.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class SlotRegionImportRsp implements Serializable {

    // 成功行数
    private Integer successNum;

    // 失败行数
    private Integer failNum;

    // 失败行号（第几行有错）
    private List<Integer> failIndex;

    // 有效地域id
    private List<Long> validRegionIds;

    public Integer getSuccessNum() {
        return successNum;
    }

    public void setSuccessNum(Integer successNum) {
        this.successNum = successNum;
    }

    public Integer getFailNum() {
        return failNum;
    }

    public void setFailNum(Integer failNum) {
        this.failNum = failNum;
    }

    public List<Integer> getFailIndex() {
        return failIndex;
    }

    /**
     * The list is stored by reference, and nothing here keeps failNum equal to its size, so
     * callers must set both.
     */
    public void setFailIndex(List<Integer> failIndex) {
        this.failIndex = failIndex;
    }

    public List<Long> getValidRegionIds() {
        return validRegionIds;
    }

    public void setValidRegionIds(List<Long> validRegionIds) {
        this.validRegionIds = validRegionIds;
    }

    @Override
    public String toString() {
        // Builds the text by reflection over the instance fields, so new fields appear in it
        // without editing this method.
        return ToStringBuilder.reflectionToString(this);
    }
}
