/*
 * Carries one issue entry (its ID, type, title, answer, status and delete flag) as a serializable
 * bean. Each getter and setter reads or writes one field directly, and the Swagger annotations
 * describe each field in generated API docs.
 */
package cn.com.talrevex.tuia.core.api.dto.jfsite;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class JfIssueFormDTO implements Serializable {

    /**
     * Fixed version number; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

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
     * 是否删除 1:已删除 0:未删除
     */
    @ApiModelProperty("是否删除 1:已删除 0:未删除")
    private Integer isDeleted;

    /**
     * All fields are boxed types, so each getter returns null until its setter has been called.
     */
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

    /**
     * Stores any Integer as given, including null or values other than 0 and 1; no check is made
     * here.
     */
    public void setIssueStatus(Integer issueStatus) {
        this.issueStatus = issueStatus;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }
}
