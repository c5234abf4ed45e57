/*
 * Stores an advert id, a promote URL and one assessment index with its count for a day, through
 * plain accessors.
 */
package cn.com.talrevex.tuia.core.biz.domain.data;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * An advert's back-end conversions of one assessment index on a day (table tb_data_back).
 */
public class DataBackDo extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    /**
     * The day is a String, not a Date as in most records here; nothing parses or checks its
     * format, so writers and readers must agree on one.
     */
    private String curDate;

    private String promoteUrl;

    /**
     * One index per instance: an advert's counts for different assessment index codes on the same
     * day take separate instances.
     */
    private Integer assessmentIndex;

    private Long assessmentNum;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getCurDate() {
        return curDate;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    public void setPromoteUrl(String promoteUrl) {
        this.promoteUrl = promoteUrl;
    }

    public Integer getAssessmentIndex() {
        return assessmentIndex;
    }

    public void setAssessmentIndex(Integer assessmentIndex) {
        this.assessmentIndex = assessmentIndex;
    }

    public Long getAssessmentNum() {
        return assessmentNum;
    }

    public void setAssessmentNum(Long assessmentNum) {
        this.assessmentNum = assessmentNum;
    }
}
