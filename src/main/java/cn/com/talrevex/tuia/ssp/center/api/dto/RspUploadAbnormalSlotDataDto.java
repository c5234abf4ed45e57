/*
 * Carries the outcome of an abnormal-slot upload: a list of ManualUploadDataDto rows, a list of
 * SlotIdAndDateDto entries that were filtered out, and an error flag with its message. Fields are
 * set and read through plain accessors that store and return the same list references, so edits
 * made to a list after setting it show through the getter. equals and hashCode cover all four
 * fields, null-safe, with the lists compared element by element in order.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.util.List;

public class RspUploadAbnormalSlotDataDto {


    /**
     * 需要在系统中插入的广告位数据(计算好返点等信息后的)
     */
    private List<ManualUploadDataDto> uploadDatas;


    /**
     * 被过滤掉不能插入的广告位信息
     */
    private List<SlotIdAndDateDto> filteredDatas;

    /**
     * 异常信息
     */
    private String errorMsg;

    /**
     * 是否异常
     */
    private Boolean isError;

    /**
     * Leaves every field null, including isError, so readers must allow for a null flag and null
     * lists.
     */
    public RspUploadAbnormalSlotDataDto() {
    }

    public List<ManualUploadDataDto> getUploadDatas() {
        return uploadDatas;
    }

    public List<SlotIdAndDateDto> getFilteredDatas() {
        return filteredDatas;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Returns the boxed flag as stored, which can be null as well as true or false; unboxing it
     * into a boolean throws on null.
     */
    public Boolean getIsError() {
        return isError;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setUploadDatas(List<ManualUploadDataDto> uploadDatas) {
        this.uploadDatas = uploadDatas;
    }

    public void setFilteredDatas(List<SlotIdAndDateDto> filteredDatas) {
        this.filteredDatas = filteredDatas;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsError(Boolean isError) {
        this.isError = isError;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RspUploadAbnormalSlotDataDto)) return false;
        RspUploadAbnormalSlotDataDto other = (RspUploadAbnormalSlotDataDto) o;
        if (!other.canEqual(this)) return false;
        Object this$uploadDatas = getUploadDatas();
        Object other$uploadDatas = other.getUploadDatas();
        // List.equals compares element by element in order, so the same rows in a different order
        // make two responses unequal.
        if (this$uploadDatas == null ? other$uploadDatas != null : !this$uploadDatas.equals(other$uploadDatas)) return false;
        Object this$filteredDatas = getFilteredDatas();
        Object other$filteredDatas = other.getFilteredDatas();
        if (this$filteredDatas == null ? other$filteredDatas != null : !this$filteredDatas.equals(other$filteredDatas)) return false;
        Object this$errorMsg = getErrorMsg();
        Object other$errorMsg = other.getErrorMsg();
        if (this$errorMsg == null ? other$errorMsg != null : !this$errorMsg.equals(other$errorMsg)) return false;
        Object this$isError = getIsError();
        Object other$isError = other.getIsError();
        if (this$isError == null ? other$isError != null : !this$isError.equals(other$isError)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof RspUploadAbnormalSlotDataDto;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $uploadDatas = getUploadDatas();
        // List.hashCode folds in every element's hash, so changing a list's contents while the
        // object is a hash-set member or map key changes its hash.
        result = result * 59 + ($uploadDatas == null ? 43 : $uploadDatas.hashCode());
        Object $filteredDatas = getFilteredDatas();
        result = result * 59 + ($filteredDatas == null ? 43 : $filteredDatas.hashCode());
        Object $errorMsg = getErrorMsg();
        result = result * 59 + ($errorMsg == null ? 43 : $errorMsg.hashCode());
        Object $isError = getIsError();
        result = result * 59 + ($isError == null ? 43 : $isError.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Each list prints through its own toString, so every contained row appears in full.
        return "RspUploadAbnormalSlotDataDto(uploadDatas=" + getUploadDatas() + ", filteredDatas=" + getFilteredDatas() + ", errorMsg=" + getErrorMsg() + ", isError=" + getIsError() + ")";
    }


}
