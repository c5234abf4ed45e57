/*
 * Carries one settlement record for a media account or app as a plain mutable bean: IDs,
 * settlement date, amounts split by HZ, HEGS and HCDJ, status codes, remarks and an extension JSON
 * string. The int constants list the codes that settlementStatus and auditStatus are meant to
 * hold, plus an income-type code set from 0 to 11. Nothing here checks or maps those codes, so
 * each setter stores its argument exactly as given, null included.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Every field is a boxed or reference type, so an unset field reads as null rather than zero.
 * Callers that compare settlementStatus or auditStatus with the int constants must check for null
 * first, because unboxing null throws NullPointerException.
 */
public class AccountSettlementDto extends BaseDto {

    /**
     * Java serialization uses this value to match class versions. Changing it makes data written
     * with the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -2303068775573177460L;

    /**
     * 结算状态(待确认)
     */
    public final static int SETTLEMENTS_STATUS_AWAITING = 0;
    /**
     * 结算状态(已确认) 默认结算状态
     */
    public final static int SETTLEMENT_STATUS_DEFAULT = 1;
    /**
     * 结算状态已拒绝
     */
    public final static int SETTLEMENT_STATUS_REFUSED = 2;
    /**
     * 结算状态已支付
     */
    public final static int SETTLEMENT_STATUS_PASS = 3;
    /**
     * 审核状态已通过
     */
    public final static int AUDIT_STATUS_PASS = 1;
    /**
     * 审核状态已拒绝
     */
    public final static int AUDIT_STATUS_REFUSED = 0;

    /**
     * 红钻结算媒体分成收益
     */
    public final static int HZ_SETTLED_MEDIA_DIVIDE = 0;
    /**
     * 惠刻结算媒体分成收益
     */
    public final static int HEGS_SETTLED_MEDIA_DIVIDE = 1;
    /**
     * 惠刻点击结算媒体收益(CPC)
     */
    public final static int HCDJ_SETTLED_MEDIA_DIVIDE = 2;
    /**
     * 红钻前结算媒体分成收益
     */
    public final static int HZ_SETTLED_MEDIA_BEFORE = 3;
    /**
     * 惠刻前结算媒体分成收益
     */
    public final static int HEGS_SETTLED_MEDIA_BEFORE = 4;
    /**
     * 惠刻点击前结算媒体分成收益
     */
    public final static int HCDJ_SETTLED_MEDIA_BEFORE = 5;
    /**
     * 红钻预期收益
     */
    public final static int HZ_EXPECT_INCOME = 6;
    /**
     * 惠刻预期收益
     */
    public final static int HEGS_EXPECT_INCOME = 7;
    /**
     * 惠刻点击预期收益
     */
    public final static int HCDJ_EXPECT_INCOME = 8;

    /**
     * 变更结算后的预期收益
     */
    public static final int AFTER_CHANGE_HZ_EXPECT_INCOME = 9;
    /**
     * The income-type codes form four groups of three, each ordered HZ, HEGS, HCDJ: settled is 0
     * to 2, before-settled 3 to 5, expected 6 to 8 and after-change expected 9 to 11. A code is
     * therefore group times 3 plus channel; this one is 3*3 + 1 = 10.
     */
    public static final int AFTER_CHANGE_HEGS_EXPECT_INCOME = 10;
    /**
     * This is the last after-change code, 3*3 + 2 = 11. Any new code must stay clear of 0 to 11 to
     * avoid colliding with the existing ones.
     */
    public static final int AFTER_CHANGE_HCDJ_EXPECT_INCOME = 11;

    /**
     * 媒体ID
     */
    private Long mediaId;
    /**
     * 应用ID
     */
    private Long appId;
    /**
     * 结算日期
     */
    private Date settledDate;
    /**
     * 结算媒体收益
     */
    private Long settledMediaDivide;
    /**
     * 结算费用amount
     */
    private Long amount;
    /**
     * 收支记录备注
     */
    private String remark;

    /**
     * 结算状态
     */
    private Integer settlementStatus;

    /**
     * 审核状态  1：通过  0：拒绝
     */
    private Integer auditStatus;
    /**
     * 结算人
     */
    private String settlementPersonName;

    /**
     * 关联报表id
     */
    private Long reportId;

    /**
     * 线下转账金额
     */
    private Long offlineMoney;

    /**
     * 红钻结算媒体分成
     */
    private Long hzSettledMediaDivide;

    /**
     * 惠刻结算媒体分成
     */
    private Long hegsSettledMediaDivide;

    /**
     * 惠刻点击结算媒体分成
     */
    private Long hcdjSettledMediaDivide;
    /**
     * 展示用备注
     */
    private String showRemark;

    /**
     * 扩展属性 json
     */
    private String attrJson;
    /**
     * 代理结算类型
     */
    private Byte agentSettleType;
    /**
     * 结算公司类型
     */
    private Byte settleCompanyType;

    /**
     * 打款凭证水印标记
     */
    private String pictureProofMark;

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Date getSettledDate() {
        return settledDate;
    }

    public void setSettledDate(Date settledDate) {
        this.settledDate = settledDate;
    }

    public Long getSettledMediaDivide() {
        return settledMediaDivide;
    }

    public void setSettledMediaDivide(Long settledMediaDivide) {
        this.settledMediaDivide = settledMediaDivide;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the raw Integer, expected to be one of SETTLEMENTS_STATUS_AWAITING to
     * SETTLEMENT_STATUS_PASS (0 to 3). The setter does not enforce this range.
     */
    public Integer getSettlementStatus() {
        return settlementStatus;
    }

    public void setSettlementStatus(Integer settlementStatus) {
        this.settlementStatus = settlementStatus;
    }

    /**
     * Values follow AUDIT_STATUS_PASS (1) and AUDIT_STATUS_REFUSED (0). The codes overlap with
     * settlementStatus, where 0 means awaiting rather than refused, so compare each field only
     * against its own constants.
     */
    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getSettlementPersonName() {
        return settlementPersonName;
    }

    public void setSettlementPersonName(String settlementPersonName) {
        this.settlementPersonName = settlementPersonName;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getReportId() {
        return reportId;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }

    public Long getOfflineMoney() {
        return offlineMoney;
    }

    public void setOfflineMoney(Long offlineMoney) {
        this.offlineMoney = offlineMoney;
    }

    public Long getHzSettledMediaDivide() {
        return hzSettledMediaDivide;
    }

    public void setHzSettledMediaDivide(Long hzSettledMediaDivide) {
        this.hzSettledMediaDivide = hzSettledMediaDivide;
    }

    public Long getHegsSettledMediaDivide() {
        return hegsSettledMediaDivide;
    }

    public void setHegsSettledMediaDivide(Long hegsSettledMediaDivide) {
        this.hegsSettledMediaDivide = hegsSettledMediaDivide;
    }

    public Long getHcdjSettledMediaDivide() {
        return hcdjSettledMediaDivide;
    }

    public void setHcdjSettledMediaDivide(Long hcdjSettledMediaDivide) {
        this.hcdjSettledMediaDivide = hcdjSettledMediaDivide;
    }

    public Byte getAgentSettleType() {
        return agentSettleType;
    }

    public void setAgentSettleType(Byte agentSettleType) {
        this.agentSettleType = agentSettleType;
    }

    public Byte getSettleCompanyType() {
        return settleCompanyType;
    }

    public void setSettleCompanyType(Byte settleCompanyType) {
        this.settleCompanyType = settleCompanyType;
    }

    public String getShowRemark() {
        return showRemark;
    }

    public void setShowRemark(String showRemark) {
        this.showRemark = showRemark;
    }

    /**
     * The JSON is kept as an unparsed string, so malformed content is stored and returned
     * unchanged.
     */
    public String getAttrJson() {
        return attrJson;
    }

    public void setAttrJson(String attrJson) {
        this.attrJson = attrJson;
    }

    @Override
    public String toString() {
        // Commons-lang reflection prints every non-static, non-transient field, inherited ones
        // included. A new field therefore appears in the output without editing this method, and
        // the constants never appear.
        return ToStringBuilder.reflectionToString(this);
    }

    public String getPictureProofMark() {
        return pictureProofMark;
    }

    public void setPictureProofMark(String pictureProofMark) {
        this.pictureProofMark = pictureProofMark;
    }
}
