/*
 * BaseDO bean for a check of one material: the material id and type code, a checkRecord code, a
 * check type code, a reason, a records string and the reviewer.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert.material;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class MaterialCheckRecordDO extends BaseDO {

    private Long materialId;

    /**
     * checkRecord and checkType are separate boxed codes; this class sets no rule between them and
     * accepts null for either.
     */
    private Integer checkRecord;

    private Integer checkType;

    private String reason;

    private Integer materialType;

    /**
     * A single string field that this class does not parse or check.
     */
    private String records;

    private String reviewer;

    public Long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }

    public Integer getCheckRecord() {
        return checkRecord;
    }

    public void setCheckRecord(Integer checkRecord) {
        this.checkRecord = checkRecord;
    }

    public Integer getCheckType() {
        return checkType;
    }

    public void setCheckType(Integer checkType) {
        this.checkType = checkType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getMaterialType() {
        return materialType;
    }

    public void setMaterialType(Integer materialType) {
        this.materialType = materialType;
    }

    public String getRecords() {
        return records;
    }

    public void setRecords(String records) {
        this.records = records;
    }

    public String getReviewer() {
        return reviewer;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }
}
