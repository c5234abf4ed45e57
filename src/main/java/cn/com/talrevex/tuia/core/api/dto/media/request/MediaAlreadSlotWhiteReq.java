package cn.com.talrevex.tuia.core.api.dto.media.request;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Request of filter and paging fields with no defaults or validation, so every field is null until
 * set.
 */
public class MediaAlreadSlotWhiteReq implements Serializable {
    /**
     * Fixed value. Changing it breaks deserialization of instances written with the current one.
     */
    private static final long serialVersionUID = -8652858850978628304L;


    private Long slotId;

    private List<Long> advertIds;

    private List<Long> packageIds;

    private String advertName;

    private String accountName;

    private List<Long> accountIds;

    private Integer checkStatus;

    private Integer validStatus;

    private Integer enableStatus;

    private String industryTag;

    private String resourceTag;

    private String promoteTag;

    private Integer advertState;

    /**
     * pageSize and pageCount have no bounds checks or defaults here.
     */
    private Integer pageSize;

    private Integer pageCount;

    private String advertPkgName;

    private List<Long> advertPkgIds;

    private Integer type;

    /**
     * Returns the stored list itself, so the caller's changes alter this request.
     */
    public List<Long> getAdvertIds() {
        return advertIds;
    }

    public void setAdvertIds(List<Long> advertIds) {
        this.advertIds = advertIds;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public List<Long> getAccountIds() {
        return accountIds;
    }

    public void setAccountIds(List<Long> accountIds) {
        this.accountIds = accountIds;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public Integer getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(Integer validStatus) {
        this.validStatus = validStatus;
    }

    public Integer getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(Integer enableStatus) {
        this.enableStatus = enableStatus;
    }

    public String getIndustryTag() {
        return industryTag;
    }

    public void setIndustryTag(String industryTag) {
        this.industryTag = industryTag;
    }

    public String getResourceTag() {
        return resourceTag;
    }

    public void setResourceTag(String resourceTag) {
        this.resourceTag = resourceTag;
    }

    public String getPromoteTag() {
        return promoteTag;
    }

    public void setPromoteTag(String promoteTag) {
        this.promoteTag = promoteTag;
    }

    public Integer getAdvertState() {
        return advertState;
    }

    public void setAdvertState(Integer advertState) {
        this.advertState = advertState;
    }

    /**
     * reflectionToString prints every field, including the lists in full, so fields added later
     * appear automatically and output grows with list size.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public List<Long> getPackageIds() {
        return packageIds;
    }

    public void setPackageIds(List<Long> packageIds) {
        this.packageIds = packageIds;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getAdvertPkgName() {
        return advertPkgName;
    }

    public void setAdvertPkgName(String advertPkgName) {
        this.advertPkgName = advertPkgName;
    }

    public List<Long> getAdvertPkgIds() {
        return advertPkgIds;
    }

    public void setAdvertPkgIds(List<Long> advertPkgIds) {
        this.advertPkgIds = advertPkgIds;
    }
}
