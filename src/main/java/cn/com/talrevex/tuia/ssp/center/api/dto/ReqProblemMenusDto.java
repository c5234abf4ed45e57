/*
 * Query request for help-menu entries that adds an optional category to the inherited BaseQueryDto
 * fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class ReqProblemMenusDto extends BaseQueryDto {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * Swagger marks it optional, so callers may omit it and it stays null.
	 */
	@ApiModelProperty(value = "问题类别", required = false)
	private String problemCategory;

	public String getProblemCategory() {
		return problemCategory;
	}

	public void setProblemCategory(String problemCategory) {
		this.problemCategory = problemCategory;
	}

}
