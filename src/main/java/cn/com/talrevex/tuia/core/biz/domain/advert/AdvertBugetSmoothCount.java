/*
 * Carries one budget-smoothing log record for an advert: which budget was checked (budgetType),
 * how it is smoothed (smoothType), and the budget, spend and ids involved. The time stamp is fixed
 * when the object is created and can be overwritten through setTime. Fields marked
 * JSONField(serialize = false) hold working values such as the advert and orient budgets, the
 * period and the hour figures. They are left out of fastjson output, but toString still shows
 * them. Instances are also Java-serializable.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.tuia.advert.model.Period;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Optional;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.joda.time.DateTime;

/**
 * 投放日志实体记录
 */
public class AdvertBugetSmoothCount implements Serializable {

    /**
     * Keep this value fixed so that instances serialized earlier can still be read after the class
     * changes.
     */
    private static final long serialVersionUID = -4851762585954903209L;

    /**
     * Codes 1 to 5 below are the values stored in budgetType.
     */
    public static final int TYPE_ADVERT_BUDGET = 1; //广告计划总预算

    public static final int TYPE_ORIENT_BUDGET = 2; //定向包总预算

    public static final int TYPE_ORIENT_LIMITING_BUDGET = 3; //定向包限额或广告主功能限额

    public static final int TYPE_ORIENT_PERIOD_TOTAL_BUDGET = 4; //分时段定向包预算

    public static final int TYPE_ORIENT_PERIOD_HOUR_BUDGET = 5; //分时段定向包小时预算

    /**
     * Codes for smoothType; they reuse the values 1 to 3 of the budget codes, so compare each
     * field only with its own group of constants.
     */
    public static final int TYPE_SMOOTH_INTERVAL= 1; //间隔

    public static final int TYPE_SMOOTH_HOUR= 2; //小时

    public static final int TYPE_SMOOTH_DAY= 3; //日


    public static final int BUDGET_SMOOTH_DEFULT= 0; //默认




    /**
     * 广告id
     */
    private Long advertId;

    /**
     * 定向id
     */
    private Long orientId;

    private Long appId;

    /**
     * 预算(分)
     */
    private Long budget;

    /**
     * 花费
     */

    private Long consumeTotal;

    /**
     * 1:广告计划预算
     * 2:定向包预算
     * 3:定向包限额（日限额，总限额... 广告主功能限额）
     * 4:分时段总预算
     * 5:分时间段小时预算
     */
    private Integer budgetType;

    /**
     * 预算平滑类型
     * 1) 按间隔平滑
     * 2) 按小时平滑
     * 3) 按天平滑（日投放流量的预算）
     */
    private Integer smoothType;

    /**
     * 关联的periodId
     */
    private Long periodId;

    /**
     * 记录的时间（创建对象时生成）
     */
    private String time = new DateTime().toString("yyyy-MM-dd HH:mm:ss");



    /**
     * 广告计划总预算
     */
    @JSONField(serialize= false)
    private Long advertBudget;

    /**
     * 定向包总预算
     */
    @JSONField(serialize= false)
    private Long orientBudget;


    /**
     * 定向包花费
     */
    @JSONField(serialize= false)
    private Long orientConsumeTotal;


    /**
     * Left out of JSON like the fields around it; nothing in this class reads or sets it apart
     * from its accessors.
     */
    @JSONField(serialize= false)
    private Integer budgetSmooth;

    /**
     * 时间段对象
     * 间隔平滑
     */
    @JSONField(serialize= false)
    private Period period;

    /**
     * 小时平滑预算
     */
    @JSONField(serialize= false)
    private Long hourBudget;

    /**
     * 小时平滑消费
     */
    @JSONField(serialize= false)
    private Long hourConsumeTotal;

    /**
     * 日志来源，为空时取0
     */
    private Integer logSource;

    public Long getHourBudget() {
        return hourBudget;
    }

    public void setHourBudget(Long hourBudget) {
        this.hourBudget = hourBudget;
    }

    public Long getHourConsumeTotal() {
        return hourConsumeTotal;
    }

    public void setHourConsumeTotal(Long hourConsumeTotal) {
        this.hourConsumeTotal = hourConsumeTotal;
    }

    public Period getPeriod() {
        return period;
    }

    public void setPeriod(Period period) {
        this.period = period;
    }

    public Long getOrientConsumeTotal() {
        return orientConsumeTotal;
    }

    public void setOrientConsumeTotal(Long orientConsumeTotal) {
        this.orientConsumeTotal = orientConsumeTotal;
    }

    public Integer getBudgetSmooth() {
        return budgetSmooth;
    }

    public void setBudgetSmooth(Integer budgetSmooth) {
        this.budgetSmooth = budgetSmooth;
    }

    public Long getAdvertBudget() {
        return advertBudget;
    }

    public void setAdvertBudget(Long advertBudget) {
        this.advertBudget = advertBudget;
    }

    public Long getOrientBudget() {
        return orientBudget;
    }

    public void setOrientBudget(Long orientBudget) {
        this.orientBudget = orientBudget;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getOrientId() {
        return orientId;
    }

    public void setOrientId(Long orientId) {
        this.orientId = orientId;
    }

    public Integer getBudgetType() {
        return budgetType;
    }

    public void setBudgetType(Integer budgetType) {
        this.budgetType = budgetType;
    }

    public Integer getSmoothType() {
        return smoothType;
    }

    public void setSmoothType(Integer smoothType) {
        this.smoothType = smoothType;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getBudget() {
        return budget;
    }

    public void setBudget(Long budget) {
        this.budget = budget;
    }

    public Long getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public Long getPeriodId() {
        return periodId;
    }

    public void setPeriodId(Long periodId) {
        this.periodId = periodId;
    }

    /**
     * Unless setTime is called, returns the creation moment formatted with the pattern yyyy-MM-dd
     * HH:mm:ss in Joda-Time's default zone.
     */
    public String getTime() {
        return time;
    }

    /**
     * Replaces the creation stamp with any string, with no format check.
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Never returns null: an unset logSource reads as 0 here, while the field itself stays null.
     */
    public Integer getLogSource() {
        return Optional.ofNullable(this.logSource).orElse(0);
    }

    public void setLogSource(Integer logSource) {
        this.logSource = logSource;
    }

    @Override
    public String toString() {
        // Lists every instance field by reflection, including those excluded from JSON; it reads
        // logSource directly, so it can print null even though getLogSource returns 0.
        return ToStringBuilder.reflectionToString(this);
    }
}
