/*
 * One row of the self-service user list result: account id, parent agent id, email, company name,
 * verification status and a remark, serializable so it can be written to and read from a byte
 * stream.
 */
package cn.com.talrevex.tuia.ssp.center.api.econtract.dto.autonomy;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("自主化用户信息列表查询响应对象")
public class AutonomyUserRsp implements Serializable {

    /**
     * Fixed so serialized forms stay readable after recompiling; changing it makes previously
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -8666393611680216357L;

    @ApiModelProperty("账号id")
    private Long mediaId;
    /**
     * Holds another account id, the agent above this account, of the same kind as mediaId.
     */
    @ApiModelProperty("代理商ID")
    private Long parentMediaId;
    @ApiModelProperty("电子邮箱")
    private String email;
    @ApiModelProperty("公司名称")
    private String entName;
    /**
     * Only codes 0 to 4 are described in the annotation; null means no status was set on this
     * object.
     */
    @ApiModelProperty("用户实名认证状态(0:未认证；1:资质认证通过；2:实名认证资料已填写；3:授权代理人认证通过；4:打款认证通过；)")
    private Integer realnameStatus;
    @ApiModelProperty("备注")
    private String remark;

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public Long getParentMediaId() {
        return parentMediaId;
    }

    public void setParentMediaId(Long parentMediaId) {
        this.parentMediaId = parentMediaId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
