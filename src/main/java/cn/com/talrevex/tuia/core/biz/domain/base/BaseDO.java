/*
 * Gives every extending data object a Long id, creation and modification Dates and the operator's
 * SSO account id, all nullable and set only through setters, and makes them Serializable.
 */
package cn.com.talrevex.tuia.core.biz.domain.base;

import java.io.Serializable;
import java.util.Date;

/**
 * Base of the core's data objects (one table row each): the row id and its create and modify times.
 */
public class BaseDO implements Serializable {

    /**
     * Fixed at 1L; each subclass has its own serialVersionUID, so this value covers only BaseDO's
     * own fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stays null until setId is called, so code must not unbox or compare it before then.
     */
    private Long id;

    private Date gmtCreate;

    private Date gmtModified;

    /**
     * 操作人的 SSO 账号 id
     */
    private Long ssoAccountId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Long getSsoAccountId() {
        return ssoAccountId;
    }

    public void setSsoAccountId(Long ssoAccountId) {
        this.ssoAccountId = ssoAccountId;
    }
}
