/*
 * Query parameters extending BaseQueryDto with a name, a number and a deleted flag, each exposed
 * through plain getters and setters.
 */
package cn.com.talrevex.tuia.ssp.center.api.params;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;

/**
 * 联系人管理
 */
public class MediaContactManagerQuery extends BaseQueryDto {

    /** 商务 */
    private String employName;
    /** 工号 */
    private String employNo;
    /** 0：未删除 1：删除 */
    private Integer deleted = 0;

    public String getEmployName() {
        return employName;
    }

    public void setEmployName(String employName) {
        this.employName = employName;
    }

    public String getEmployNo() {
        return employNo;
    }

    public void setEmployNo(String employNo) {
        this.employNo = employNo;
    }

    /**
     * Returns 0 (not deleted, per the field note) unless setDeleted was called; after
     * setDeleted(null) it returns null.
     */
    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }
}
