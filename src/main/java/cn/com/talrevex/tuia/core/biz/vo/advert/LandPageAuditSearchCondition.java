/*
 * Carries the filters and row bounds of a landing page audit search. Any field may stay null, and
 * nothing here checks the fields.
 */
package cn.com.talrevex.tuia.core.biz.vo.advert;

public class LandPageAuditSearchCondition {

    /** 审核状态：待审核、通过、拒绝 */
    public static final int WAIT_TO_BE_AUDIT = 0;

    /**
     * PASS and REJECT follow WAIT_TO_BE_AUDIT as audit states 1 and 2. auditStatus is a plain
     * Integer, so nothing ties it to these values.
     */
    public static final int PASS = 1;

    public static final int REJECT = 2;


    private Long advertId;

    private String advertName;

    private Integer auditStatus;

    /**
     * endRow and startRow are set separately, and nothing checks one against the other.
     */
    private Integer endRow;

    private Integer startRow;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Integer getEndRow() {
        return endRow;
    }

    public void setEndRow(Integer endRow) {
        this.endRow = endRow;
    }

    public Integer getStartRow() {
        return startRow;
    }

    public void setStartRow(Integer startRow) {
        this.startRow = startRow;
    }
}
