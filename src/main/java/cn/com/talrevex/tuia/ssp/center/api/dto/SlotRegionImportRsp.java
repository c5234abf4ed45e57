/*
 * Reports the outcome of a region blacklist import as counts, failed indexes and accepted region
 * ids. The class only stores what the importer sets and prints itself by reflection.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * 账户地域黑名单导入输出结果
 */
public class SlotRegionImportRsp {
    //导入成功条数
    private Integer successNum;
    //导入失败条数
    private Integer failNum;
    //失败的regionindex
    private List<Integer> failIndex;
    //导入成功的地域id集合
    private List<Long> validRegionIds;

    /**
     * Nothing keeps successNum equal to the size of validRegionIds, or failNum equal to the size
     * of failIndex. The code that fills this object must set them consistently.
     */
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
        return ToStringBuilder.reflectionToString(this);
    }
}
