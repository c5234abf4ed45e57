/*
 * Carries optional filters for a paged ad-slot listing, on top of the paging fields inherited from
 * BaseQueryDto. A caller sets any subset of the six fields and passes the object on as one query;
 * each accessor only reads or writes its own field.
 */
package cn.com.talrevex.tuia.media.api.dto.req;

import cn.com.talrevex.tuia.media.api.dto.BaseQueryDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 请求广告位列表的条件
 */
@ApiModel
public class ReqGetSlotsByPageDto extends BaseQueryDto {

    private static final long serialVersionUID = -3748108448926104043L;

    @ApiModelProperty(value = "广告位ID", required = false)
    private Long slotId;

    @ApiModelProperty(value = "广告位名称", required = false)
    private String slotName;

    @ApiModelProperty(value = "媒体ID", required = false)
    private Long appId;

    @ApiModelProperty(value = "媒体名称", required = false)
    private String appName;

    /**
     * The required flag only feeds the Swagger description. No validation annotation here rejects
     * a null status, and the codes 0, 1 and 2 are documented but not checked.
     */
    @ApiModelProperty(value = "审核状态:0-待审核;1-审核通过;2-审核拒绝", required = true)
    private Integer checkStatus;

    /**
     * As with checkStatus, the codes 0 to 5 are listed for the API docs only, and this class does
     * not enforce them.
     */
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
