/*
 * Describes a paged request for slot statistics between a start and an end date, optionally
 * narrowed to one media user. Spring's DateTimeFormat binds the dates from yyyy-MM-dd text. The
 * NotNull checks only take effect when the caller runs bean validation on the object.
 */
package cn.com.talrevex.tuia.media.api.dto.req;

import cn.com.talrevex.tuia.media.api.dto.BaseQueryDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.springframework.format.annotation.DateTimeFormat;

@ApiModel
public class ReqSlotLineStatisticsByPageDto extends BaseQueryDto {

    private static final long serialVersionUID = -5308774071126171980L;
    @ApiModelProperty(value = "开始时间", required = true)
    @DateTimeFormat(pattern="yyyy-MM-dd")
    @NotNull(message = "开始日期不能为空")
    private Date startDate;

    @ApiModelProperty(value = "结束时间", required = true)
    @DateTimeFormat(pattern="yyyy-MM-dd")
    @NotNull(message = "结束日期不能为空")
    private Date endDate;

    @ApiModelProperty(value = "媒体用户ID", required = false)
    private Long mediaId;

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * These two constants name a sort column and a sort direction for callers to apply. Being
     * static, they are skipped by the reflective toString and by serialization.
     */
    public static final String SORT_TYPE = "cur_date";
    public static final String ORDER_TYPE = "asc";



    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
