/*
 * Carries one approval-form record as a plain serializable bean that keeps a few typed fields next
 * to the complete form, which is stored as a JSON string. Getters and setters read and write the
 * fields directly, with no validation, copying or derived values, and every field starts as null.
 * The @ApiModelProperty labels only describe each field for generated API documentation.
 */
package cn.com.talrevex.tuia.core.api.dto.account;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 钉钉审批表单
 */
public class DingtalkProcessDTO implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("ID")
    private Long id;

    @ApiModelProperty("流程实例ID")
    private String processInstanceId;

    @ApiModelProperty("流程标题")
    private String processTitle;

    @ApiModelProperty("广告主账号")
    private Long accountId;

    @ApiModelProperty("行业划分")
    private String tradeDivision;

    @ApiModelProperty("投放产品")
    private String productLaunch;

    @ApiModelProperty("代理商名称")
    private String agentName;

    /**
     * Holds the whole form as one JSON string that nothing here parses or checks, so an invalid or
     * empty string is stored as given. The typed fields beside it are not kept in step with it.
     */
    @ApiModelProperty("整个表单json信息")
    private String formValueJson;

    @ApiModelProperty("创建时间")
    private Date gmtCreate;

    @ApiModelProperty("修改时间")
    private Date gmtModified;

    public Long getId() {
        return id;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public String getProcessTitle() {
        return processTitle;
    }

    public Long getAccountId() {
        return accountId;
    }

    public String getTradeDivision() {
        return tradeDivision;
    }

    public String getProductLaunch() {
        return productLaunch;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getFormValueJson() {
        return formValueJson;
    }

    /**
     * Returns the stored Date object itself, not a copy, so changing it through the returned
     * reference changes this record too; the same holds for getGmtModified and for both date
     * setters.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public void setProcessTitle(String processTitle) {
        this.processTitle = processTitle;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setTradeDivision(String tradeDivision) {
        this.tradeDivision = tradeDivision;
    }

    public void setProductLaunch(String productLaunch) {
        this.productLaunch = productLaunch;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setFormValueJson(String formValueJson) {
        this.formValueJson = formValueJson;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
