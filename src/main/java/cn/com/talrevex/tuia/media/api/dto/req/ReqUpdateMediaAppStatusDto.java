/*
 * Carries a media app id and the review status to set on it, with constants that name the status
 * codes and a success result code.
 */
package cn.com.talrevex.tuia.media.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.ToStringBuilder;

@ApiModel
public class ReqUpdateMediaAppStatusDto implements Serializable {
    private static final long serialVersionUID = -7823268451467834867L;

    /**
     * Shares the value 1 with MEDIA_APP_CHECK_PASS, so a bare 1 only reads as success or as passed
     * from the place where it is used.
     */
    public static final int UPDATE_SUCCESS = 1;							//修改成功

    public static final int MEDIA_APP_CHECKING = 0;						//媒体应用审核状态-审核中

    public static final int MEDIA_APP_CHECK_PASS = 1;					//媒体应用审核状态-审核通过

    public static final int MEDIA_APP_CHECK_FAIL = 2;					//媒体应用审核状态-审核失败

    @ApiModelProperty(value = "\u6fef\u638d\u7d8bId", required = true)
    @NotNull(message = "\u6fef\u638d\u7d8bId\u6d93\u5d88\u5158\u6d93\u8679\u2516")
    private Long appId;

    /**
     * Only nullness is validated, so a value such as 5, outside the 0 to 2 codes declared above,
     * still passes.
     */
    @ApiModelProperty(value = "\u6fef\u638d\u7d8b\u7039\u2103\u7273\u9418\u8235\ufffd\ufffd", required = true)
    @NotNull(message = "\u6fef\u638d\u7d8b\u7039\u2103\u7273\u9418\u8235\ufffd\u4f77\u7b09\u9473\u6212\u8d1f\u7ecc\ufffd")
    private Integer checkStatus;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    @Override
    public String toString() {
        // Static constants are not printed, only appId and checkStatus.
        return ToStringBuilder.reflectionToString(this);
    }
}
