/*
 * Holds a source user id, an activity type, a page level, a link source and an extra string. All
 * are boxed or String values with plain accessors and no checks, so any of them may be null.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import java.io.Serializable;

public class DrainageInfoDto implements Serializable {
    /**
     * Spelled sourceUserid with a lowercase i, so its accessors are getSourceUserid and
     * setSourceUserid.
     */
    private Long sourceUserid;
    private Integer activityType;
    private Integer pageLevel; //页面层级
    private Integer linkSource;
    private String extra;

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public Integer getLinkSource() {
        return linkSource;
    }

    public void setLinkSource(Integer linkSource) {
        this.linkSource = linkSource;
    }

    public Long getSourceUserid() {
        return sourceUserid;
    }

    public void setSourceUserid(Long sourceUserid) {
        this.sourceUserid = sourceUserid;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public Integer getPageLevel() {
        return pageLevel;
    }

    public void setPageLevel(Integer pageLevel) {
        this.pageLevel = pageLevel;
    }
}
