/*
 * Holds a schedule setting as an enable flag that defaults to false, a date, an Integer limit and
 * a list of session entries, all accessed through plain getters and setters.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class HappyClearRedRainDto  implements Serializable {
    private static final long serialVersionUID = 6_794_700_390_204_589_731L;

    /** 是否开启 */
    private Boolean enable = false;
    /** 活动日期 */
    private Date sessionDate;
    /** 红包数量上限 */
    private Integer limitCount;
    /** 场次列表信息 */
    private List<HappyClearRedRainSessionDto> sessionList;

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    /**
     * Returns the stored Date object itself, and the setter keeps the caller's instance, so
     * mutating that Date elsewhere changes this field too.
     */
    public Date getSessionDate() {
        return sessionDate;
    }

    public void setSessionDate(Date sessionDate) {
        this.sessionDate = sessionDate;
    }

    public Integer getLimitCount() {
        return limitCount;
    }

    /**
     * Accepts any Integer unchanged, including null, zero or a negative value.
     */
    public void setLimitCount(Integer limitCount) {
        this.limitCount = limitCount;
    }

    public List<HappyClearRedRainSessionDto> getSessionList() {
        return sessionList;
    }

    public void setSessionList(List<HappyClearRedRainSessionDto> sessionList) {
        this.sessionList = sessionList;
    }
}
