/*
 * Carries input for modifying an existing media configuration by id: new rebate rate,
 * recalculation flag, manager ids and remark.
 */
package cn.com.talrevex.tuia.purchase.web.api.model.req;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Getter
@Setter
public class MediaConfigModifyRequest implements Serializable {

	private static final long serialVersionUID = -7272625344633017371L;

	/**
	 * This constant is a boxed Integer like shouldRecalc, and calling equals on it also copes with
	 * a null flag.
	 */
	public static final Integer SHOULD_UPDATE_FINANCIAL_RECORD = 1;

	/**
	 * 媒体配置id
	 */
	private Long id;

	/**
	 * 返点率 /%
	 */
	private BigDecimal rebateRate;

	/**
	 * 是否重新计费
	 */
	private Integer shouldRecalc;

	/**
	 * 负责人id
	 */
	private List<Long> managerIds;

	/**
	 * 备注
	 */
	private String remark;
}
