/*
 * A serializable response holding an activity type, a URL and an old/new flag, filled through
 * setters with no logic of its own.
 */
package cn.com.talrevex.tuia.news.center.dto.Response;

import java.io.Serializable;

public class InstallChangeOldRsp implements Serializable {
    private Integer activityType;
    /**
     * A primitive boolean, so it reads false until setOld runs, while activityType stays null.
     */
    private boolean old;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public boolean isOld() {
        return old;
    }

    public void setOld(boolean old) {
        this.old = old;
    }
}
