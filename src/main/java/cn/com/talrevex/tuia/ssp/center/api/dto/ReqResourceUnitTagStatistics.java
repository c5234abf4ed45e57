/*
 * Carries the filter for a resource-unit tag statistics query: an extType, optional ids and a
 * required start and end date.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

@Data
@ToString
public class ReqResourceUnitTagStatistics implements Serializable {

	private static final long serialVersionUID = 2602776111753942620L;

	private Integer extType;

	/**
	 * 资源位/素材IDS
	 */
	@ApiModelProperty(value = "资源位/素材IDS",required = false)
	private List<Long> extIds;

	/**
	 * 开始日期
	 */
	@ApiModelProperty(value = "开始日期",required = true)
	@DateTimeFormat(pattern="yyyy-MM-dd")
	@NotNull(message = "开始日期不能为空")
	private String startDate;

	/**
	 * 结束日期
	 */
	@ApiModelProperty(value = "结束日期",required = true)
	@DateTimeFormat(pattern="yyyy-MM-dd")
	@NotNull(message = "结束日期不能为空")
	private String endDate;
}
