/*
 * A serializable record of one short link: its long URL, numeric short id, short string, full
 * short URL, QR code path, remark, owner user and department ids, creation and modification times,
 * and a deleted flag. Each field is a boxed type, String or Date, and stays null until its setter
 * runs. The same type also serves as the query filter for selectUrlShortLongList.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * <p>
 * 短链
 * </p>
 */
public class UrlShortLongDTO implements Serializable {

    /**
     * A fixed serialization version, so instances serialized before a compatible field change
     * still deserialize.
     */
    private static final long serialVersionUID = -3696331243525352046L;
    /**
     * 主键
     */
    private Long id;

    /**
     * 长链
     */
    private String longUrl;

    /**
     * 短链id
     */
    private Long shortId;

    /**
     * 短链端字符串
     */
    private String shortUkStr;

    /**
     * 备注
     */
    private String remarksText;

    /**
     * 短链全称
     */
    private String shortUkUrl;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 短链码信息路径
     */
    private String shortUkUrlQrcode;

    /**
     * 最近一次操作的时间
     */
    private Date gmtModified;

    /**
     * 是否删除
     */
    private Integer isDeleted;

    /**
     * 所属用户id
     */
    private Long userId;
    /**
     * 所属部门
     */
    private Long deptId;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setLongUrl(String longUrl) {
        this.longUrl = longUrl;
    }

    public String getLongUrl() {
        return longUrl;
    }

    public void setShortId(Long shortId) {
        this.shortId = shortId;
    }

    public Long getShortId() {
        return shortId;
    }

    public void setShortUkStr(String shortUkStr) {
        this.shortUkStr = shortUkStr;
    }

    public String getShortUkStr() {
        return shortUkStr;
    }

    public void setRemarksText(String remarksText) {
        this.remarksText = remarksText;
    }

    public String getRemarksText() {
        return remarksText;
    }

    public void setShortUkUrl(String shortUkUrl) {
        this.shortUkUrl = shortUkUrl;
    }

    public String getShortUkUrl() {
        return shortUkUrl;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * Returns the stored Date object rather than a copy, so changing it also changes this record.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setShortUkUrlQrcode(String shortUkUrlQrcode) {
        this.shortUkUrlQrcode = shortUkUrlQrcode;
    }

    public String getShortUkUrlQrcode() {
        return shortUkUrlQrcode;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * Returns the stored Date object rather than a copy, in the same way as getGmtCreate.
     */
    public Date getGmtModified() {
        return gmtModified;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with Commons Lang ToStringBuilder, reading each field through
        // its getter, and prints unset fields as <null>. A new field shows up here only once it is
        // appended to this chain.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
        .append("id", getId())
        .append("longUrl", getLongUrl())
        .append("shortId", getShortId())
        .append("shortUkStr", getShortUkStr())
        .append("remarksText", getRemarksText())
        .append("shortUkUrl", getShortUkUrl())
        .append("gmtCreate", getGmtCreate())
        .append("shortUkUrlQrcode", getShortUkUrlQrcode())
        .append("gmtModified", getGmtModified())
        .append("isDeleted", getIsDeleted())
        .append("userId", getUserId())
        .append("deptId", getDeptId())
        .toString();
    }
}
