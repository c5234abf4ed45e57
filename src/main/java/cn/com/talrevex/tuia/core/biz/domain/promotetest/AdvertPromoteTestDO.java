/*
 * Holds one tested promote url as a mutable bean with a plain getter and setter per field and no
 * validation or logic. The owning advert and package, the traffic split (weight, shuntMode) and
 * the run period are all stored as given. Callers must enforce any rules among these fields.
 */
package cn.com.talrevex.tuia.core.biz.domain.promotetest;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import java.util.Date;

/**
 * A promote url an advert tests (table tb_advert_promote_test): its weight, state and test period.
 */
public class AdvertPromoteTestDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long orientPackageId;

    private String promoteUrl;

    private String promoteName;

    private Integer urlType;

    private Integer status;

    /**
     * A Double with no range check, and nothing checks the sum across tests. If a split uses each
     * weight relative to the total, weights 1 and 3 give shares of 25% and 75%.
     */
    private Double weight;

    /**
     * Both dates are mutable java.util.Date instances shared by reference with the caller. Nothing
     * checks that startDate is not after endDate.
     */
    private Date startDate;

    private Date endDate;

    /**
     * Held as one String alongside the single orientPackageId. This class neither parses it nor
     * checks that the two agree.
     */
    private String orientIds;

    private Integer shuntMode;

    private Long sourceId;

    private Integer sourceType;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getOrientPackageId() {
        return orientPackageId;
    }

    public void setOrientPackageId(Long orientPackageId) {
        this.orientPackageId = orientPackageId;
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    public void setPromoteUrl(String promoteUrl) {
        this.promoteUrl = promoteUrl;
    }

    public String getPromoteName() {
        return promoteName;
    }

    public void setPromoteName(String promoteName) {
        this.promoteName = promoteName;
    }

    public Integer getUrlType() {
        return urlType;
    }

    public void setUrlType(Integer urlType) {
        this.urlType = urlType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getOrientIds() {
        return orientIds;
    }

    public void setOrientIds(String orientIds) {
        this.orientIds = orientIds;
    }

    public Integer getShuntMode() {
        return shuntMode;
    }

    public void setShuntMode(Integer shuntMode) {
        this.shuntMode = shuntMode;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }
}
