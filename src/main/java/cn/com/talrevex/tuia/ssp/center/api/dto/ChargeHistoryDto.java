/*
 * Records one charge change request for a slot: who applied and who checked it, the charge before
 * and after, and, for two rule slots, both the old and the new charge type with a low and a high
 * price. Integer constants name the check states and the apply types, while the object holds those
 * codes only in plain Integer fields set through setters. No method relates the fields; old and
 * new rules, price bounds and reasons are stored exactly as given, and a null means never set.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

public class ChargeHistoryDto extends BaseDto {
    /**
     * Check states run from 0 to 4; the apply types below reuse 0 to 2, so a bare int cannot tell
     * which set it came from and has to be read against the field that holds it.
     */
    public static final int NEED_CHECK = 0;// 待审核
    public static final int CHECK_PASS = 1;// 审核通过
    public static final int CHECK_FAIL = 2;// 审核失败
    public static final int CHECK_OVERDUE = 3;// 审核过期
    public static final int CLOSE_CHECK = 4;// 关闭审核自动通过

    /**
     * These constants are int while the fields are Integer, so comparing an unset field with ==
     * against one of them unboxes null and throws a NullPointerException.
     */
    public static final int APPLY_TODAY_CONSUME = 0;// 88规则--当天消耗
    public static final int APPLY_TODAY_CHANGE_PERMISSION = 1;// 88规则--限定时间内调整日预算修改权限
    public static final int APPLY_NORMAL_CONFIG_CHANGE = 2;// 普通配置修改

    /**
     * A fixed serial version lets older serialized forms load after fields are added, the new
     * fields arriving as null.
     */
    private static final long serialVersionUID = -886491501866351963L;

    private Long slotId;

    /**
     * applyMan and checkMan hold the applicant and the reviewer as free text; no id ties either to
     * another record here.
     */
    private String applyMan;

    private String checkMan;

    private Integer applyType;

    /**
     * beforeCharge and afterCharge bracket the change as two Long values; neither a difference nor
     * a direction is derived here.
     */
    private Long beforeCharge;

    private Long afterCharge;

    /**
     * ReqChargeHistory carries a field with the same name and type; its meaning is not defined in
     * this class.
     */
    private Integer normalRange;

    private Integer chargeType;

    /**
     * The oldRule fields hold both rule slots as they stood before the change, each with a charge
     * type plus a low and a high price; for example, moving slot 1 from 10–20 to 15–25 gives
     * oldRuleLowPrice1 = 10, oldRuleHighPrice1 = 20, ruleLowPrice1 = 15 and ruleHighPrice1 = 25.
     */
    private Integer oldRuleChargeType1;

    private Integer oldRuleChargeType2;

    private Long oldRuleLowPrice1;

    private Long oldRuleHighPrice1;

    private Long oldRuleLowPrice2;

    private Long oldRuleHighPrice2;

    /**
     * New-rule counterparts of the fields above; nothing checks that low stays at or below high,
     * or that a type is set whenever prices are.
     */
    private Integer ruleChargeType1;

    private Integer ruleChargeType2;

    private Long ruleLowPrice1;

    private Long ruleHighPrice1;

    private Long ruleLowPrice2;

    private Long ruleHighPrice2;

    /**
     * historyType is a plain Integer; this class does not fix which of the constants above, if
     * any, it takes.
     */
    private Integer historyType;

    private String submitReason;

    private String rejectReason;

    /**
     * A further low/high price pair, separate from the two rule slots and equally unchecked.
     */
    private Long consumeTotalLowPrice;

    private Long consumeTotalHighPrice;

    /**
     * extInfo is an opaque string, stored and returned without parsing.
     */
    private String extInfo;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public String getApplyMan() {
        return applyMan;
    }

    public void setApplyMan(String applyMan) {
        this.applyMan = applyMan;
    }

    public String getCheckMan() {
        return checkMan;
    }

    public void setCheckMan(String checkMan) {
        this.checkMan = checkMan;
    }

    public Integer getApplyType() {
        return applyType;
    }

    public void setApplyType(Integer applyType) {
        this.applyType = applyType;
    }

    public Long getBeforeCharge() {
        return beforeCharge;
    }

    public void setBeforeCharge(Long beforeCharge) {
        this.beforeCharge = beforeCharge;
    }

    public Long getAfterCharge() {
        return afterCharge;
    }

    public void setAfterCharge(Long afterCharge) {
        this.afterCharge = afterCharge;
    }

    public Integer getNormalRange() {
        return normalRange;
    }

    public void setNormalRange(Integer normalRange) {
        this.normalRange = normalRange;
    }

    public Integer getChargeType() {
        return chargeType;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    public Integer getRuleChargeType1() {
        return ruleChargeType1;
    }

    public void setRuleChargeType1(Integer ruleChargeType1) {
        this.ruleChargeType1 = ruleChargeType1;
    }

    public Integer getRuleChargeType2() {
        return ruleChargeType2;
    }

    public void setRuleChargeType2(Integer ruleChargeType2) {
        this.ruleChargeType2 = ruleChargeType2;
    }

    public Long getRuleLowPrice1() {
        return ruleLowPrice1;
    }

    public void setRuleLowPrice1(Long ruleLowPrice1) {
        this.ruleLowPrice1 = ruleLowPrice1;
    }

    public Long getRuleHighPrice1() {
        return ruleHighPrice1;
    }

    public void setRuleHighPrice1(Long ruleHighPrice1) {
        this.ruleHighPrice1 = ruleHighPrice1;
    }

    public Long getRuleLowPrice2() {
        return ruleLowPrice2;
    }

    public void setRuleLowPrice2(Long ruleLowPrice2) {
        this.ruleLowPrice2 = ruleLowPrice2;
    }

    public Long getRuleHighPrice2() {
        return ruleHighPrice2;
    }

    public void setRuleHighPrice2(Long ruleHighPrice2) {
        this.ruleHighPrice2 = ruleHighPrice2;
    }

    public Integer getHistoryType() {
        return historyType;
    }

    public void setHistoryType(Integer historyType) {
        this.historyType = historyType;
    }

    public String getSubmitReason() {
        return submitReason;
    }

    public void setSubmitReason(String submitReason) {
        this.submitReason = submitReason;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public Long getConsumeTotalLowPrice() {
        return consumeTotalLowPrice;
    }

    public void setConsumeTotalLowPrice(Long consumeTotalLowPrice) {
        this.consumeTotalLowPrice = consumeTotalLowPrice;
    }

    public Long getConsumeTotalHighPrice() {
        return consumeTotalHighPrice;
    }

    public void setConsumeTotalHighPrice(Long consumeTotalHighPrice) {
        this.consumeTotalHighPrice = consumeTotalHighPrice;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * The old-rule accessors come last but pair one-to-one with the fields declared above; their
     * order has no effect.
     */
    public Integer getOldRuleChargeType1() {
        return oldRuleChargeType1;
    }

    public void setOldRuleChargeType1(Integer oldRuleChargeType1) {
        this.oldRuleChargeType1 = oldRuleChargeType1;
    }

    public Integer getOldRuleChargeType2() {
        return oldRuleChargeType2;
    }

    public void setOldRuleChargeType2(Integer oldRuleChargeType2) {
        this.oldRuleChargeType2 = oldRuleChargeType2;
    }

    public Long getOldRuleLowPrice1() {
        return oldRuleLowPrice1;
    }

    public void setOldRuleLowPrice1(Long oldRuleLowPrice1) {
        this.oldRuleLowPrice1 = oldRuleLowPrice1;
    }

    public Long getOldRuleHighPrice1() {
        return oldRuleHighPrice1;
    }

    public void setOldRuleHighPrice1(Long oldRuleHighPrice1) {
        this.oldRuleHighPrice1 = oldRuleHighPrice1;
    }

    public Long getOldRuleLowPrice2() {
        return oldRuleLowPrice2;
    }

    public void setOldRuleLowPrice2(Long oldRuleLowPrice2) {
        this.oldRuleLowPrice2 = oldRuleLowPrice2;
    }

    public Long getOldRuleHighPrice2() {
        return oldRuleHighPrice2;
    }

    public void setOldRuleHighPrice2(Long oldRuleHighPrice2) {
        this.oldRuleHighPrice2 = oldRuleHighPrice2;
    }


}
