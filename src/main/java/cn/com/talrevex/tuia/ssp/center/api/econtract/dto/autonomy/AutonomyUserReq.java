/*
 * Carries the filters for listing self-service users (email, account id, company name,
 * verification status and account category), added to whatever BasePage holds.
 */
package cn.com.talrevex.tuia.ssp.center.api.econtract.dto.autonomy;

import cn.com.talrevex.tuia.ssp.center.api.dto.common.BasePage;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("自主化用户列表请求对象")
public class AutonomyUserReq extends BasePage {

    @ApiModelProperty("电子邮箱")
    private String email;
    @ApiModelProperty("账号id")
    private Long mediaId;
    @ApiModelProperty("公司名称")
    private String entName;
    /**
     * Wrapper types let each filter stay null when the caller leaves it out, which is distinct
     * from a code of 0; the status codes 0 to 4 are described on AutonomyUserRsp.
     */
    @ApiModelProperty("认证状态")
    private Integer realnameStatus;
    /**
     * Account category is a bare Integer code whose values are not defined in this class.
     */
    @ApiModelProperty("账号类别")
    private Integer accountType;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public Integer getRealnameStatus() {
        return realnameStatus;
    }

    public void setRealnameStatus(Integer realnameStatus) {
        this.realnameStatus = realnameStatus;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }
}
