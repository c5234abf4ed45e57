/*
 * Request body naming one app package and how it should be updated; the Swagger annotations only
 * document the fields for generated API docs.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 流量包自动更新
 */
@ApiModel("流量包自动更新方式")
public class AppPkgUpdateDto implements Serializable {
    private static final long serialVersionUID = -7946139689515135893L;

    @ApiModelProperty("流量包id")
    private Long appPackageId;

    /**
     * The code is a String, so values arrive as text such as "0", unlike the Integer operateType
     * in RspAppPackDto.
     */
    @ApiModelProperty("自动更新方式 0-自定更新,1-手动更新")
    private String operateType;

    public Long getAppPackageId() {
        return appPackageId;
    }

    public void setAppPackageId(Long appPackageId) {
        this.appPackageId = appPackageId;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    /**
     * Reflection-based, so both fields print without being listed by hand.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
