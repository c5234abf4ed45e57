/*
 * Holds issue fields for a query request: the same fields as the form bean plus creation and
 * modification times, added to the fields inherited from BaseQueryReq. Every accessor reads or
 * writes one field directly with no validation, so any field left unset stays null.
 */
package cn.com.talrevex.tuia.core.api.dto.jfsite;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

public class JfIssueQueryDTO  extends BaseQueryReq {

    /**
     * ID
     */
    @ApiModelProperty("ID")
    private Long id;


    /**
     * 问题类型 0:加粉
     */
    @ApiModelProperty("问题类型 0:加粉")
    private Integer issueType;

    /**
     * 问题标题
     */
    @ApiModelProperty("问题标题")
    private String issueTitle;

    /**
     * 问题答案
     */
    @ApiModelProperty("问题答案")
    private String issueAnswer;

    /**
     * 问题状态 0:停用 1:启用
     */
    @ApiModelProperty("问题状态 0:停用 1:启用")
    private Integer issueStatus;

    /**
     * 创建时间
     */
    @ApiModelProperty("创建时间")
    private Date gmtCreate;

    /**
     * 修改时间
     */
    @ApiModelProperty("修改时间")
    private Date gmtModified;

    /**
     * 是否删除 1:已删除 0:未删除
     */
    @ApiModelProperty("是否删除 1:已删除 0:未删除")
    private Integer isDeleted;

    public Long getId() {
        return id;
    }

    public Integer getIssueType() {
        return issueType;
    }

    public String getIssueTitle() {
        return issueTitle;
    }

    public String getIssueAnswer() {
        return issueAnswer;
    }

    public Integer getIssueStatus() {
        return issueStatus;
    }

    /**
     * Returns the stored Date object itself, not a copy, so changing it through the returned
     * reference changes this object too.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIssueType(Integer issueType) {
        this.issueType = issueType;
    }

    public void setIssueTitle(String issueTitle) {
        this.issueTitle = issueTitle;
    }

    public void setIssueAnswer(String issueAnswer) {
        this.issueAnswer = issueAnswer;
    }

    public void setIssueStatus(Integer issueStatus) {
        this.issueStatus = issueStatus;
    }

    /**
     * Keeps the caller's Date reference as passed, so later changes to that Date show up here.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * Accepts any Integer, null included; the 0/1 meaning in the field comment is not enforced.
     */
    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }
}
