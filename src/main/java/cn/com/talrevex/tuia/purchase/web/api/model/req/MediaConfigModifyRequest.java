/*
 * The payload for changing an existing media configuration, found by id. Only the rebate rate,
 * manager IDs, remark, divide rate and a recalculation flag can be carried; platform, app,
 * product, agent and billing method cannot be changed through it.
 */
package cn.com.talrevex.tuia.purchase.web.api.model.req;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MediaConfigModifyRequest implements Serializable {

    private static final long serialVersionUID = -7272625344633017371L;
    /**
     * A boxed Integer, so comparing it with the boxed shouldRecalc should use equals;
     * SHOULD_UPDATE_FINANCIAL_RECORD.equals(shouldRecalc) also gives false rather than failing
     * when shouldRecalc is null.
     */
    public static final Integer SHOULD_UPDATE_FINANCIAL_RECORD = 1;

    private Long id;
    private BigDecimal rebateRate;
    /**
     * Boxed, so it can be null when the flag is not sent.
     */
    private Integer shouldRecalc;
    /**
     * Stored by reference, so the caller and this object share the list.
     */
    private List<Long> managerIds;
    private String remark;
    private BigDecimal mediaDivideRate;

    public Long getId() {
        return id;
    }

    public BigDecimal getRebateRate() {
        return rebateRate;
    }

    public Integer getShouldRecalc() {
        return shouldRecalc;
    }

    public List<Long> getManagerIds() {
        return managerIds;
    }

    public String getRemark() {
        return remark;
    }

    public BigDecimal getMediaDivideRate() {
        return mediaDivideRate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRebateRate(BigDecimal rebateRate) {
        this.rebateRate = rebateRate;
    }

    public void setShouldRecalc(Integer shouldRecalc) {
        this.shouldRecalc = shouldRecalc;
    }

    public void setManagerIds(List<Long> managerIds) {
        this.managerIds = managerIds;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setMediaDivideRate(BigDecimal mediaDivideRate) {
        this.mediaDivideRate = mediaDivideRate;
    }
}
