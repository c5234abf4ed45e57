/*
 * Narrows a query to one advert, a list of app ids and a String day; values are stored as given,
 * and the day is never parsed.
 */
package cn.com.talrevex.tuia.core.biz.domain.entity.appOfflien;

import java.util.List;

public class AdvertAppShieldHourEntity {

    private Long advertId;

    /**
     * An empty or null list is accepted, and the setter keeps the caller's list.
     */
    private List<Long> appIds;

    private String curDate;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public List<Long> getAppIds() {
        return appIds;
    }

    public void setAppIds(List<Long> appIds) {
        this.appIds = appIds;
    }

    public String getCurDate() {
        return curDate;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }
}
