/*
 * Records one slot's cheating data for a day: app and slot ids, cheating consumption, suggested
 * rate, handling result, grade, a flag for entering the cheat list, and the date. Unlike most
 * request and response classes here it is not Serializable. Every field is a nullable wrapper.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 版位每天的作弊信息
 */
public class SlotCheatReq {

    /**
     * 媒体id
     */
    private Long appId;

    /**
     * 版位id
     */
    private Long slotId;

    /**
     * 作弊消耗
     */
    private BigDecimal cheatingConsume;

    /**
     * 建议返点
     */
    private Integer adviceRate;

    /**
     * 处理结果
     */
    private String handleResult;

    /**
     * 作弊等级
     */
    private Integer cheatGrade;

    /**
     * 是否进入作弊列表
     */
    private Boolean cheat;

    /**
     * 日期
     */
    private Date curDate;

    /**
     * Named getCheat rather than isCheat because the field is a Boolean wrapper; JavaBeans
     * introspection uses the is prefix only for primitive boolean. The flag has three states, with
     * null meaning unset.
     */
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

    /**
     * BigDecimal keeps the consumption exact rather than rounding as a double would.
     */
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
}
