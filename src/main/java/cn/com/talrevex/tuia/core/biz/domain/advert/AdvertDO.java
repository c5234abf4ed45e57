/*
 * Holds one advert's row as a plain bean of ids, names, type, promote URL, daily budget, start and
 * end dates, status codes and edit times. Every field is a boxed number, a String or a Date, so
 * each is null until its setter runs. Getters hand back the stored reference and setters replace
 * it, with no checks or copying between them.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import java.util.Date;

/**
 * An advert (table tb_advert).
 */
public class AdvertDO extends BaseDO {

    /**
     * A fixed value keeps serialized instances readable after fields are added or removed;
     * changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long accountId;

    /**
     * name and advertName are stored separately, and setting one never changes the other.
     */
    private String name;

    private String advertName;

    private Integer advertType;

    private String promoteUrl;

    /**
     * The budget is a boxed Long, so using an unset budget in arithmetic throws a
     * NullPointerException on unboxing.
     */
    private Long budgetPerDay;

    /**
     * No check ties startDate to endDate, so an end before the start is stored as given.
     */
    private Date startDate;

    private Date endDate;

    /**
     * These status codes are Integer objects. Compare them with equals: == compares references,
     * and it only happens to work for values cached from -128 to 127, so 1000 == 1000 can be
     * false.
     */
    private Integer enableStatus;

    private Integer checkStatus;

    private Integer validStatus;

    private Integer isDeleted;

    private Long talrevexId;

    private Integer abate;

    private Long assessCost;

    private Long advertPlanId;

    private Integer strategyType;

    private Integer downloadStatus;

    private Integer redirectType;

    private Integer promoteType;

    private Date editTime;

    private Date enterCheckTime;

    private String wordHitTag;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public Integer getAdvertType() {
        return advertType;
    }

    public void setAdvertType(Integer advertType) {
        this.advertType = advertType;
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    public void setPromoteUrl(String promoteUrl) {
        this.promoteUrl = promoteUrl;
    }

    public Long getBudgetPerDay() {
        return budgetPerDay;
    }

    public void setBudgetPerDay(Long budgetPerDay) {
        this.budgetPerDay = budgetPerDay;
    }

    /**
     * Returns the stored Date itself, so calling setTime on the result changes this object's start
     * date too.
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * Keeps the caller's Date, so later changes the caller makes to that Date show up here.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Integer getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(Integer enableStatus) {
        this.enableStatus = enableStatus;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public Integer getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(Integer validStatus) {
        this.validStatus = validStatus;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Long getTalrevexId() {
        return talrevexId;
    }

    public void setTalrevexId(Long talrevexId) {
        this.talrevexId = talrevexId;
    }

    public Integer getAbate() {
        return abate;
    }

    public void setAbate(Integer abate) {
        this.abate = abate;
    }

    public Long getAssessCost() {
        return assessCost;
    }

    public void setAssessCost(Long assessCost) {
        this.assessCost = assessCost;
    }

    public Long getAdvertPlanId() {
        return advertPlanId;
    }

    public void setAdvertPlanId(Long advertPlanId) {
        this.advertPlanId = advertPlanId;
    }

    public Integer getStrategyType() {
        return strategyType;
    }

    public void setStrategyType(Integer strategyType) {
        this.strategyType = strategyType;
    }

    public Integer getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(Integer downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public Integer getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(Integer redirectType) {
        this.redirectType = redirectType;
    }

    public Integer getPromoteType() {
        return promoteType;
    }

    public void setPromoteType(Integer promoteType) {
        this.promoteType = promoteType;
    }

    public Date getEditTime() {
        return editTime;
    }

    /**
     * Like the other Date setters, this keeps the caller's instance rather than a copy.
     */
    public void setEditTime(Date editTime) {
        this.editTime = editTime;
    }

    public Date getEnterCheckTime() {
        return enterCheckTime;
    }

    public void setEnterCheckTime(Date enterCheckTime) {
        this.enterCheckTime = enterCheckTime;
    }

    /**
     * Returns null until setWordHitTag has been called.
     */
    public String getWordHitTag() {
        return wordHitTag;
    }

    public void setWordHitTag(String wordHitTag) {
        this.wordHitTag = wordHitTag;
    }
}
