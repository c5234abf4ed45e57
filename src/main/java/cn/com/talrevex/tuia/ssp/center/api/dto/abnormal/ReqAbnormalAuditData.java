/*
 * Request parameters for querying abnormal audit data by one slot, a list of slots or record IDs,
 * within a start and end date. It implements Serializable with a fixed serialVersionUID.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.abnormal;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class ReqAbnormalAuditData implements Serializable{

    private static final long serialVersionUID = -985200930961288893L;

    private Long slotId;

    @ApiModelProperty("广告位ID集合")
    private List<Long> slotIds;

    @ApiModelProperty("记录ID集合")
    private List<Long> recordsIds;

    @ApiModelProperty(value = "开始日期",required = true)
    @DateTimeFormat( pattern = "yyyy-MM-dd" )
    @NotNull(message = "开始日期不能为空")
    private String startDate;
    @ApiModelProperty(value = "结束日期",required = true)
    @DateTimeFormat( pattern = "yyyy-MM-dd" )
    @NotNull(message = "结束日期不能为空")
    private String endDate;
}
