/*
 * Holds one balance movement on an account: the recharge-side fields (id, email, name, type), the
 * payee-side fields, an amount, a record type, a remark, a balance and a consumerCorrectionId. The
 * class constants supply account-type codes, record-type codes and a default remark text for each
 * record type. toString prints the instance fields by reflection, so it needs no upkeep when
 * fields change.
 */
package cn.com.talrevex.tuia.core.biz.domain;

import org.apache.commons.lang.builder.ToStringBuilder;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AccountRechargeRecordDO extends BaseDO {

    /**
     * Java serialization reads this field under this exact name and type, and changing its value
     * makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = -5448549626890122490L;

    /**
     * 充值的账号类型
     * */
    public static final int ADMIN = 1;
    /**
     * Together with ADMIN, these account-type codes are primitive ints, unlike the Integer
     * record-type codes below. Because ADVERTISER is 0, it cannot be told apart from an int left
     * at its default.
     */
    public static final int AGENT = 2;
    public static final int ADVERTISER = 0;

    /**
     * 记录类型
     * */
    public static final Integer BALANCE_RECHARGE = 10;
    /**
     * Each record-type code constant is followed by the remark text that goes with it; remark is
     * its own field, so the stored text is not tied to the code.
     */
    public static final String BALANCE_RECHARGE_REMARK = "账号充值";

    public static final Integer BALANCE_REFUND = 11;
    public static final String BALANCE_REFUND_REMARK = " 平台退款 ";

    public static final Integer BALANCE_ADVERT_EXPEND = 20;
    public static final String BALANCE_ADVERT_EXPEND_REMARK = "广告扣费";

    public static final Integer BALANCE_RECHARGE_AD_IN = 12;
    public static final String BALANCE_RECHARGE_AD_IN_REMARK = "代理商划账";

    public static final Integer BALANCE_RECHARGE_AGENT_OUT = 22;
    /**
     * Shares its text with BALANCE_RECHARGE_AD_IN_REMARK, so a remark alone does not tell AD_IN
     * records from AGENT_OUT records; only the code does.
     */
    public static final String BALANCE_RECHARGE_AGENT_OUT_REMARK = "代理商划账";

    public static final Integer BALANCE_THIRD_PARTY_RECHARGE = 14;
    public static final String BALANCE_THIRD_PARTY_RECHARGE_REMARK = "在线充值";

    public static final Integer ADVERTISER_THIRD_PARTY_RECHARGE = 17;
    public static final String ADVERTISER_THIRD_PARTY_RECHARGE_REMARK = "广告主在线充值";

    private Long rechargeId;

    private Long payeeId;

    private String rechargeEmail;

    private String rechargeName;

    /**
     * rechargeType and payeeType are Integer, so they may be null; the int account-type constants
     * auto-box when passed to their setters.
     */
    private Integer rechargeType;

    private String payeeEmail;

    private String payeeName;

    private Integer payeeType;

    /**
     * rechargeMoney and balance are Long, so they hold whole numbers only; any fraction must be
     * expressed in a smaller unit before it is stored.
     */
    private Long rechargeMoney;

    private Integer recordType;

    private String remark;

    private Long balance;

    private Long consumerCorrectionId;

    public Long getRechargeId() {
        return rechargeId;
    }

    public void setRechargeId(Long rechargeId) {
        this.rechargeId = rechargeId;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    public void setPayeeId(Long payeeId) {
        this.payeeId = payeeId;
    }

    public String getRechargeEmail() {
        return rechargeEmail;
    }

    public void setRechargeEmail(String rechargeEmail) {
        this.rechargeEmail = rechargeEmail;
    }

    public String getRechargeName() {
        return rechargeName;
    }

    public void setRechargeName(String rechargeName) {
        this.rechargeName = rechargeName;
    }

    public Integer getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(Integer rechargeType) {
        this.rechargeType = rechargeType;
    }

    public String getPayeeEmail() {
        return payeeEmail;
    }

    public void setPayeeEmail(String payeeEmail) {
        this.payeeEmail = payeeEmail;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public Integer getPayeeType() {
        return payeeType;
    }

    public void setPayeeType(Integer payeeType) {
        this.payeeType = payeeType;
    }

    public Long getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(Long rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public Integer getRecordType() {
        return recordType;
    }

    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public Long getConsumerCorrectionId() {
        return consumerCorrectionId;
    }

    public void setConsumerCorrectionId(Long consumerCorrectionId) {
        this.consumerCorrectionId = consumerCorrectionId;
    }

    @Override
    public String toString() {
        // reflectionToString lists every non-static, non-transient field, including those
        // inherited from BaseDO, so the code constants are not printed.
        return ToStringBuilder.reflectionToString(this);
    }
}
