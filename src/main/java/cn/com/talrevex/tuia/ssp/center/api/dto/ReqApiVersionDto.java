/*
 * Query request for API versions that adds the id of the version being released to the fields
 * inherited from BaseQueryDto.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class ReqApiVersionDto extends BaseQueryDto {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * Marked not required in the Swagger model, so it may arrive null.
	 */
	@ApiModelProperty(value = "当前准备发布api的id", required = false)
	private Long currentReleaseId;

	public Long getCurrentReleaseId() {
		return currentReleaseId;
	}

	public void setCurrentReleaseId(Long currentReleaseId) {
		this.currentReleaseId = currentReleaseId;
	}

}
