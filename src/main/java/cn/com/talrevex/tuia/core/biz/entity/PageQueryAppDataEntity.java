/*
 * Carries one list of app ids through a plain getter and setter that keep the caller's list.
 */
package cn.com.talrevex.tuia.core.biz.entity;

import java.util.List;

public class PageQueryAppDataEntity {

    private List<Long> appIds;

    public List<Long> getAppIds() {
        return appIds;
    }

    public void setAppIds(List<Long> appIds) {
        this.appIds = appIds;
    }
}
