/*
 * Query for flow data filtered by app, slot, region, the blacklist/whitelist flag and shielded
 * slot ids over a required start and end date, extending BaseQueryDto.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.flowmanager;

import cn.com.talrevex.tuia.pangea.center.api.dto.BaseQueryDto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.springframework.format.annotation.DateTimeFormat;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ReqFlowBaseByPageDto extends BaseQueryDto implements Serializable {
    private static final long serialVersionUID = 91777783199865422L;

    /**
     * 媒体appId
     */
    private Long appId;

    /**
     * 媒体广告位id
     */
    private Long slotId;

    /**
     * 地域ID
     */
    private Long regionId;

    /**
     * 黑白名单标识:1-白名单 0-黑名单
     */
    private Byte blackDeleted;

    /**
     * 屏蔽广告位id
     */
    private List<Long> shieldSlotIds;

    @ApiModelProperty(value = "开始日期", required = true)
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @NotNull(message = "开始日期不能为空")
    private String startTime;

    @ApiModelProperty(value = "结束日期", required = true)
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @NotNull(message = "结束日期不能为空")
    private String endTime;

    @Override
    public String toString() {
        // Reflection walks the superclass chain too, so inherited fields appear in the output;
        // because this method exists, @Data generates no toString.
        return ToStringBuilder.reflectionToString(this);
    }
}
