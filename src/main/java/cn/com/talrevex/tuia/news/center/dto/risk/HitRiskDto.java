/*
 * Mutable bean for one risk rule hit on a user, as listed by RemoteRiskService.getHitRiskDtos;
 * every field is boxed and may be null.
 */
package cn.com.talrevex.tuia.news.center.dto.risk;

public class HitRiskDto {

    /**
     * ruleId, date and operateId line up with the ruleId, hitDate and operateId arguments of
     * RemoteRiskService.removeRuleHit.
     */
    private String ruleId;

    private String date;

    private String rule;

    private String punish;

    private Long amount;

    private Integer punishType;
    /**
     * A Boolean wrapper, so it can be null as well as true or false; unboxing a null value throws
     * NullPointerException.
     */
    private Boolean punishStatus;
    //手动置位的操作人
    private Long operateId;

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getPunish() {
        return punish;
    }

    public void setPunish(String punish) {
        this.punish = punish;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Integer getPunishType() {
        return punishType;
    }

    public void setPunishType(Integer punishType) {
        this.punishType = punishType;
    }

    public Boolean getPunishStatus() {
        return punishStatus;
    }

    public void setPunishStatus(Boolean punishStatus) {
        this.punishStatus = punishStatus;
    }

    public Long getOperateId() {
        return operateId;
    }

    public void setOperateId(Long operateId) {
        this.operateId = operateId;
    }
}
