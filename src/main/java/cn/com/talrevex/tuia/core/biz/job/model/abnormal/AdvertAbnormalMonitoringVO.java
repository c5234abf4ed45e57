/*
 * Holds one orientation-abnormality alert record: the advert, the orientation and its target, the
 * trigger and rule settings, today's consumption and the alert text. Values go in and out through
 * plain setters and getters. The one exception is ratio, which is taken as a Double and kept as
 * text. Identity rests on advertId and orientIdLong alone, so hash-based collections merge records
 * for the same advert and orientation. getFenConsume is static and converts whatever sum it is
 * given, not this record's todaySum.
 */
package cn.com.talrevex.tuia.core.biz.job.model.abnormal;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * 定向异常监控数据实体类
 */
public class AdvertAbnormalMonitoringVO {

    /**
     * Protected rather than private, so subclasses can read it directly. It plays no part in
     * equals or hashCode, so two rows with different ids still count as one record.
     */
    protected Long id;
    /**
     * Together with orientIdLong, this forms the whole identity. Changing either on a record
     * already held in a HashSet, or used as a HashMap key, leaves it filed under the old hash and
     * unreachable by lookup.
     */
    private Long advertId;

    private String advertName;

    private Long orientIdLong;
    private String packageName;

    private Long orientDataId;

    private Long appId;

    /**
     * 定向类型：媒体、地域、独立IP、开发者应用
     */
    private Integer targetType;

    /**
     * 媒体下的内容定向类型（普通、非游戏、强制）
     */
    private Integer contentType;

    /**
     * 规则触发条件 消耗（元为单位）
     */
    private Integer conditionType;

    /**
     * 规则触发具体消耗数
     */
    private String conditionValue;

    /**
     * A second type and value pair shaped like conditionType and conditionValue. Its value is also
     * stored as text, so any numeric use needs parsing first.
     */
    private Integer conditionType2;

    private String conditionValue2;

    /**
     * 超出消耗规则使用的条件 金额、比（百分比）
     */
    private Integer ruleType;

    /**
     * 规则触发具体规则值
     */
    private String ruleValue;

    /**
     * 告警方式
     */
    private Integer handleType;
    /**
     * 定向今日消耗
     */
    private Double todaySum;

    /**
     * 消耗超过定向设置比的比例
     */
    private String ratio;

    /**
     * 告警值
     */
    private String warnValue;
    private String msg;
    private String moreHandleMsg;

    public String getMoreHandleMsg() {
        return moreHandleMsg;
    }

    public void setMoreHandleMsg(String moreHandleMsg) {
        this.moreHandleMsg = moreHandleMsg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getWarnValue() {
        return warnValue;
    }

    public void setWarnValue(String warnValue) {
        this.warnValue = warnValue;
    }

    /**
     * Stays null until setRatio is called, since no other code here assigns ratio.
     */
    public String getRatio() {
        return ratio;
    }

    /**
     * Stores the text form of the Double, so 12.5 is kept as "12.5". A null ratio throws
     * NullPointerException here.
     */
    public void setRatio(Double ratio) {
        // Double.toString switches to scientific notation below 0.001 or at 10,000,000 and above.
        // So 0.0001 is stored as "1.0E-4", not "0.0001".
        this.ratio = ratio.toString();
    }

    public Double getTodaySum() {
        return todaySum;
    }

    public void setTodaySum(Double todaySum) {
        this.todaySum = todaySum;
    }

    /**
     * 定向上的应用ID
     */
    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getOrientIdLong() {
        return orientIdLong;
    }

    public void setOrientIdLong(Long orientId) {
        this.orientIdLong = orientId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrientDataId() {
        return orientDataId;
    }

    public void setOrientDataId(Long orientDataId) {
        this.orientDataId = orientDataId;
    }

    public Integer getTargetType() {
        return targetType;
    }

    public void setTargetType(Integer targetType) {
        this.targetType = targetType;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public Integer getConditionType() {
        return conditionType;
    }

    public void setConditionType(Integer conditionType) {
        this.conditionType = conditionType;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public String getConditionValue() {
        return conditionValue;
    }

    public void setConditionValue(String conditionValue) {
        this.conditionValue = conditionValue;
    }

    public String getRuleValue() {
        return ruleValue;
    }

    public void setRuleValue(String ruleValue) {
        this.ruleValue = ruleValue;
    }

    public Integer getHandleType() {
        return handleType;
    }

    public void setHandleType(Integer handleType) {
        this.handleType = handleType;
    }

    /**
     * Converts yuan to fen by multiplying by 100 and dropping the fraction, not rounding: 12.345
     * yuan gives 1234. A null todaySum throws NullPointerException on unboxing.
     */
    public static Long getFenConsume(Double todaySum) {
        // BigDecimal.valueOf goes through Double.toString, so 12.345 is multiplied as the decimal
        // 12.345 rather than its binary approximation, giving exactly 1234.5 before truncation.
        BigDecimal consume = BigDecimal.valueOf(todaySum).multiply(BigDecimal.valueOf(100));
        // longValue drops the fraction toward zero, so a negative sum such as -0.015 yuan becomes
        // -1.5 and then -1 fen.
        return consume.longValue();
    }

    /**
     * Two records count as equal when advertId and orientIdLong match, even if id, the rule fields
     * or the consumption differ. Sets and map keys keep one entry per advert and orientation. Two
     * null ids also compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a base instance, even when
        // advertId and orientIdLong match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AdvertAbnormalMonitoringVO that = (AdvertAbnormalMonitoringVO) o;
        return Objects.equals(advertId, that.advertId) &&
                Objects.equals(orientIdLong, that.orientIdLong);
    }

    /**
     * Must hash exactly the fields compared in equals, or hash-based collections will lose or
     * duplicate entries.
     */
    @Override
    public int hashCode() {

        // Objects.hash accepts nulls, so a record with both fields null still hashes the same as
        // any other such record.
        return Objects.hash(advertId, orientIdLong);
    }

    public Integer getConditionType2() {
        return conditionType2;
    }

    public void setConditionType2(Integer conditionType2) {
        this.conditionType2 = conditionType2;
    }

    public String getConditionValue2() {
        return conditionValue2;
    }

    public void setConditionValue2(String conditionValue2) {
        this.conditionValue2 = conditionValue2;
    }
}
