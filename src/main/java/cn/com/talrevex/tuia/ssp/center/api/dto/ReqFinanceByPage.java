/*
 * Carries a finance-account query that can filter by media ID, check status and media email, each
 * left null when unused, on top of the fields that BaseQueryDto supplies.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>
 * 媒体账户
 * </p>
 */
@ApiModel
public class ReqFinanceByPage extends BaseQueryDto implements Serializable{
    /**
     * Fixed serial version for this explicitly Serializable class; changing it makes instances
     * serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 4343600534372006093L;
    /**
     * 媒体ID
     */
    @ApiModelProperty(value = "媒体ID", required = false)
    private Long mediaId;
    /**
     * 审核状态
     */
    @ApiModelProperty(value = "审核状态", required = false)
    private Integer checkStatus;
    /**
     * 媒体邮箱
     */
    @ApiModelProperty(value = "媒体账号", required = false)
    private String mediaEmail;

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getMediaEmail() {
        return mediaEmail;
    }

    public void setMediaEmail(String mediaEmail) {
        this.mediaEmail = mediaEmail;
    }

    @Override
    public String toString() {
        // Uses the commons-lang 2 builder, which prints the inherited BaseQueryDto fields too.
        return ToStringBuilder.reflectionToString(this);
    }
}
