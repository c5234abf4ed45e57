/*
 * Query filter for material audit records. It adds record ids, shelf status, two audit results, a
 * default flag and shield-tag material ids to the date range from ByDateQueryReq. Each filter is a
 * boxed value or a list and stays null when not set.
 */
package cn.com.talrevex.tuia.core.api.dto.req.advert.material;

import cn.com.talrevex.tuia.core.api.statistics.domain.ByDateQueryReq;

import java.util.List;

/**
 * Description: 素材管理
 */
public class ReqMaterialAuditQueryDto extends ByDateQueryReq {

    private static final long serialVersionUID = 5479418336563174291L;

    /**
     * 素材管理记录id
     */
    private List<Long> ids;

    /**
     * 上架状态 	0:已下架	1:上架
     */
    private Integer isActivate;

    /**
     * 素材审核结果 0: 审核中 ; 1：审核通过 ;  2:审核拒绝
     */
    private Integer checkStatus;

    /**
     * duiba素材审核结果 0: 审核中 ; 1：审核通过 ;  2:审核拒绝
     */
    private Integer talrevexCheckStatus;

    /**
     * 是否默认素材 0:否	1:是
     */
    private Integer isDefault;

    /**
     * 屏蔽标签素材id
     */
    private List<Long> enids;

    /**
     * Kept apart from ids; the setter stores the caller's list reference without copying it.
     */
    public List<Long> getEnids() {
        return enids;
    }

    public void setEnids(List<Long> enids) {
        this.enids = enids;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * A second audit result, held apart from checkStatus, using the same codes: 0 in review, 1
     * passed, 2 rejected.
     */
    public Integer getTalrevexCheckStatus() {
        return talrevexCheckStatus;
    }

    public void setTalrevexCheckStatus(Integer talrevexCheckStatus) {
        this.talrevexCheckStatus = talrevexCheckStatus;
    }

    /**
     * An Integer, so besides 0 and 1 it can also be null when the filter is not set.
     */
    public Integer getIsActivate() {
        return isActivate;
    }

    public void setIsActivate(Integer isActivate) {
        this.isActivate = isActivate;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}
