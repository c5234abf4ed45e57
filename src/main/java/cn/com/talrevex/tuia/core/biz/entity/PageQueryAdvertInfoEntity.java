/*
 * Carries an abate and a check-state filter for adverts. It is Serializable with a fixed
 * serialVersionUID, and each value is stored as given.
 */
package cn.com.talrevex.tuia.core.biz.entity;

import java.io.Serializable;

/**
 * A query of adverts by their abate and check state.
 */
public class PageQueryAdvertInfoEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both filters are raw Integer codes that stay null until set; no enum is applied here.
     */
    private Integer abate;

    private Integer checkStatus;

    public Integer getAbate() {
        return abate;
    }

    public void setAbate(Integer abate) {
        this.abate = abate;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }
}
