/*
 * Carries a list of app ids and a day as a String for a query; the setter stores the caller's list
 * itself, without checks.
 */
package cn.com.talrevex.tuia.core.biz.domain.entity.appOfflien;

import java.util.List;

public class AdvertAppOfflineHourEntity {

    private List<Long> appIds;

    private String curDate;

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
