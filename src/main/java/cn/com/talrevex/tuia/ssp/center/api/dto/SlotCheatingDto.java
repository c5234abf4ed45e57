/*
 * Holds a slot's cheating record as a mutable bean: ids, a cheat flag and date, create and modify
 * timestamps, a grade, a risk result, advice and final rates, a reason and a ka flag. Accessors
 * read or write single fields without checks, and toString renders every field for logging. The
 * class does not implement Serializable.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.util.Date;

public class SlotCheatingDto {

    /**
     * id is an Integer while appId and slotId are Long, so copying ids between this class and
     * Long-based DTOs needs an explicit conversion.
     */
    private Integer id;
    private Long appId;
    private Long slotId;
    private Boolean cheat;
    private Date curDate;
    private Date gmtCreated;
    private Date gmtModified;

    private Integer cheatGrade;
    private String riskResult;
    /**
     * adviceRate and finalRate are separate fields; nothing here derives one from the other or
     * bounds either.
     */
    private Integer adviceRate;
    private Integer finalRate;
    private String reason;
    /**
     * Primitive, so an unset ka reads false rather than null, unlike the boxed cheat flag.
     */
    private boolean ka;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Boolean getCheat() {
        return cheat;
    }

    public void setCheat(Boolean cheat) {
        this.cheat = cheat;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Date getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtCreated(Date gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Integer getCheatGrade() {
        return cheatGrade;
    }

    public void setCheatGrade(Integer cheatGrade) {
        this.cheatGrade = cheatGrade;
    }

    public String getRiskResult() {
        return riskResult;
    }

    public void setRiskResult(String riskResult) {
        this.riskResult = riskResult;
    }

    public Integer getAdviceRate() {
        return adviceRate;
    }

    public void setAdviceRate(Integer adviceRate) {
        this.adviceRate = adviceRate;
    }

    public Integer getFinalRate() {
        return finalRate;
    }

    public void setFinalRate(Integer finalRate) {
        this.finalRate = finalRate;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public boolean isKa() {
        return ka;
    }

    public void setKa(boolean ka) {
        this.ka = ka;
    }

    /**
     * String fields are wrapped in single quotes, so an empty reason prints as reason='' and stays
     * visible. Null fields print as null, and Dates use Date.toString in the default time zone.
     */
    @Override
    public String toString() {
        return "SlotCheatingDto{" +
                "id=" + id +
                ", appId=" + appId +
                ", slotId=" + slotId +
                ", cheat=" + cheat +
                ", curDate=" + curDate +
                ", gmtCreated=" + gmtCreated +
                ", gmtModified=" + gmtModified +
                ", cheatGrade=" + cheatGrade +
                ", riskResult='" + riskResult + '\'' +
                ", adviceRate=" + adviceRate +
                ", finalRate=" + finalRate +
                ", reason='" + reason + '\'' +
                ", ka=" + ka +
                '}';
    }
}
