/*
 * Holds the filter that DwsAdvertAppFeeDayImpl hands unchanged to DwAdvertAppFeeDayDAO: app ids,
 * one day as text, and isFree.
 */
package cn.com.talrevex.tuia.core.biz.vo.statistics;

import java.util.List;

public class DwsAdvertAppFeeDaySearchCondition {

    private List<Long> appIds;

    /**
     * Stored as a String rather than a Date, so its format must match what the DAO query compares.
     */
    private String date;

    private Long isFree;

    public List<Long> getAppIds() {
        return appIds;
    }

    public void setAppIds(List<Long> appIds) {
        this.appIds = appIds;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Long getIsFree() {
        return isFree;
    }

    public void setIsFree(Long isFree) {
        this.isFree = isFree;
    }
}
