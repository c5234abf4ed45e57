/*
 * Holds one slot's cheating-check data as a plain mutable bean: app and slot ids, a decimal
 * consume amount, rate and grade integers, a result string, a cheat flag, a date and a ka flag.
 * Each accessor reads or writes a single field with no validation or derived values, and the class
 * does not implement Serializable.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.math.BigDecimal;
import java.util.Date;

public class SlotCheatReq {

    private Long appId;

    private Long slotId;
    /**
     * BigDecimal keeps the amount exact, but BigDecimal.equals treats 1.0 and 1.00 as different,
     * so compare amounts with compareTo.
     */
    private BigDecimal cheatingConsume;
    private Integer adviceRate;
    private String handleResult;
    private Integer cheatGrade;

    /**
     * The boxed Boolean reads null until it is set, whereas the primitive ka below reads false
     * until setKa is called.
     */
    private Boolean cheat;
    private Date curDate;
    private boolean ka;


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

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public BigDecimal getCheatingConsume() {
        return cheatingConsume;
    }

    public void setCheatingConsume(BigDecimal cheatingConsume) {
        this.cheatingConsume = cheatingConsume;
    }

    public Integer getAdviceRate() {
        return adviceRate;
    }

    public void setAdviceRate(Integer adviceRate) {
        this.adviceRate = adviceRate;
    }

    public String getHandleResult() {
        return handleResult;
    }

    public void setHandleResult(String handleResult) {
        this.handleResult = handleResult;
    }

    public Integer getCheatGrade() {
        return cheatGrade;
    }

    public void setCheatGrade(Integer cheatGrade) {
        this.cheatGrade = cheatGrade;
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
}
