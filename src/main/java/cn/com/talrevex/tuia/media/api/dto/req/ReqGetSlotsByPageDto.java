/*
 * Query parameters for a paged slot search, adding slot, app, check-status and slot-type filters
 * to the fields of BaseQueryDto.
 */
package cn.com.talrevex.tuia.media.api.dto.req;

import cn.com.talrevex.tuia.media.api.dto.BaseQueryDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 描述: 请求分页查询参数
 */
@ApiModel
public class ReqGetSlotsByPageDto extends BaseQueryDto {
    /**
     * Fixed version id, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = -3748108448926104043L;

    /**
     * No field carries a validation annotation, so any filter may arrive null. The required flags
     * on checkStatus and slotType affect only the Swagger documentation.
     */
    @ApiModelProperty(value = "广告位ID", required = false)
    private Long slotId;

    @ApiModelProperty(value = "广告位名称", required = false)
    private String slotName;

    @ApiModelProperty(value = "媒体应用ID", required = false)
    private Long appId;

    @ApiModelProperty(value = "媒体应用名称", required = false)
    private String appName;

    /**
     * Held as the raw Integer code, and nothing in this class checks it against the documented 0
     * to 2 range.
     */
    @ApiModelProperty(value = "审核状态:0-待审核;1-审核通过;2-审核拒绝", required = true)
    private Integer checkStatus;

    @ApiModelProperty(value = "广告位类型: 0-插屏 1-横幅 2-信息流 3-banner 4-浮标 5-应用墙", required = true)
    private Integer slotType;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public String getSlotName() {
        return slotName;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public Integer getSlotType() {
        return slotType;
    }

    public void setSlotType(Integer slotType) {
        this.slotType = slotType;
    }
}
