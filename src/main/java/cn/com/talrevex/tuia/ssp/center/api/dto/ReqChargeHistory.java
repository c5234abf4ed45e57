/*
 * Builds on the paging fields of ReqPageQuery with charge-history criteria: slot ids, a creation
 * date range, several type lists and one normalRange value. All are optional holders with plain
 * accessors and no checks.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ReqChargeHistory extends ReqPageQuery implements Serializable {

    private static final long serialVersionUID = -7913283536431233741L;

    private List<Long> slotIds;

    /**
     * Nothing here orders the range, so a createStartDate later than createEndDate is kept as set;
     * whether the bounds are inclusive is not decided in this class.
     */
    private Date createStartDate;

    private Date createEndDate;

    /**
     * The type criteria are lists so several codes can be given at once, while normalRange below
     * takes a single value; each list is kept by reference.
     */
    private List<Integer> chargeTypes;

    private List<Integer> historyTypes;

    private List<Integer> applyTypes;

    private Integer normalRange;


    public List<Long> getSlotIds() {
        return slotIds;
    }

    public void setSlotIds(List<Long> slotIds) {
        this.slotIds = slotIds;
    }

    public Date getCreateStartDate() {
        return createStartDate;
    }

    public void setCreateStartDate(Date createStartDate) {
        this.createStartDate = createStartDate;
    }

    public Date getCreateEndDate() {
        return createEndDate;
    }

    public void setCreateEndDate(Date createEndDate) {
        this.createEndDate = createEndDate;
    }

    public List<Integer> getChargeTypes() {
        return chargeTypes;
    }

    public void setChargeTypes(List<Integer> chargeTypes) {
        this.chargeTypes = chargeTypes;
    }

    public List<Integer> getHistoryTypes() {
        return historyTypes;
    }

    public void setHistoryTypes(List<Integer> historyTypes) {
        this.historyTypes = historyTypes;
    }

    public List<Integer> getApplyTypes() {
        return applyTypes;
    }

    public void setApplyTypes(List<Integer> applyTypes) {
        this.applyTypes = applyTypes;
    }

    public Integer getNormalRange() {
        return normalRange;
    }

    public void setNormalRange(Integer normalRange) {
        this.normalRange = normalRange;
    }
}
