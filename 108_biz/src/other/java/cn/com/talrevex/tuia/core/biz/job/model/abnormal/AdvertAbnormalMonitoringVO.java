/*
 * Mutable holder for one advert monitoring record: advert and orientation identifiers, the app,
 * target and content types, two condition type and value pairs, rule and handling settings,
 * today's sum as a Double, a ratio kept as text, and warning and message strings. Instances
 * compare and hash only on advertId together with orientIdLong. Sets or maps of them therefore
 * keep one entry per advert and orientation pair, whatever the other fields hold. The static
 * getFenConsume turns a Double sum into a long scaled by one hundred.
 */
package cn.com.talrevex.tuia.core.biz.job.model.abnormal;

import java.math.BigDecimal;
import java.util.Objects;

public class AdvertAbnormalMonitoringVO {

    /**
     * 主键
     */
    protected Long id;
    private Long advertId;
    private String advertName;
    private Long orientIdLong;
    private String packageName;
    private Long orientDataId;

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

    public String getMoreHandleMsg() {
        return moreHandleMsg;
    }

    public void setMoreHandleMsg(String moreHandleMsg) {
        this.moreHandleMsg = moreHandleMsg;
    }

    private Long appId;
    private Integer targetType;
    /** 媒体类型 */
    private Integer contentType;
    private Integer conditionType;


    /**
     * Held and exposed separately from conditionType and conditionValue; nothing in this class
     * links the two pairs.
     */
    private Integer conditionType2;
    private String conditionValue;

    private String conditionValue2;

    private Integer ruleType;

    private String ruleValue;

    private Integer handleType;

    private Double todaySum;

    /**
     * Stored as text although setRatio accepts a Double, so getRatio returns the Double's toString
     * form: 0.25 becomes "0.25", and 0.0001 becomes "1.0E-4" in scientific form.
     */
    private String ratio;

    /**
     * 触发后的告警项
     */
    private String warnValue;

    private String moreHandleMsg;

    private String msg;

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

    public String getRatio() {
        return ratio;
    }

    /**
     * Converts through Double.toString, so a null argument throws NullPointerException instead of
     * clearing the field.
     */
    public void setRatio(Double ratio) {
        this.ratio = ratio.toString();
    }

    public Double getTodaySum() {
        return todaySum;
    }

    public void setTodaySum(Double todaySum) {
        this.todaySum = todaySum;
    }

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
     * Scales the sum by 100 in BigDecimal and drops the fraction with longValue, which truncates
     * toward zero: 12.345 gives 1234.5 and then 1234, and -0.019 gives -1.9 and then -1.
     * BigDecimal.valueOf works from the Double's decimal string, so 0.29 becomes exactly 29, where
     * a plain double multiply gives 28.999999999999996 and would cast to 28. A null argument
     * throws on unboxing.
     */
    public static Long getFenConsume(Double todaySum){
         BigDecimal consume = BigDecimal.valueOf(todaySum).multiply(BigDecimal.valueOf(100));
         return consume.longValue();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance is never equal to a base instance,
        // even when both identifiers match.
        if (o == null || getClass() != o.getClass()) return false;
        AdvertAbnormalMonitoringVO that = (AdvertAbnormalMonitoringVO) o;
        return Objects.equals(advertId, that.advertId) &&
                Objects.equals(orientIdLong, that.orientIdLong);
    }

    @Override
    public int hashCode() {

        return Objects.hash(advertId, orientIdLong);
    }
}
