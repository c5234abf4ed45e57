/*
 * Carries the query conditions for account-change lookups: two required date strings and an
 * optional media id, on top of whatever BaseQueryDto adds. The @NotNull rules only take effect
 * when a Bean Validation validator checks the object; the setters accept any value.
 */
package cn.com.talrevex.tuia.media.api.dto.req;

import cn.com.talrevex.tuia.media.api.dto.BaseQueryDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 账变查询条件
 * 
 */
@ApiModel
public class ReqAccountChange extends BaseQueryDto {

	private static final long serialVersionUID = -2912177105268654622L;

	@ApiModelProperty(value = "\u93cc\u30e8\ue1d7\u5bee\ufffd\u6fee\u5b2b\u68e9\u93c8\ufffd", required = true)
	@NotNull(message = "\u5bee\ufffd\u6fee\u5b2b\u68e9\u93c8\u71b6\u7b09\u9473\u6212\u8d1f\u7ecc\ufffd")
	private String startDate;

	@ApiModelProperty(value = "\u93cc\u30e8\ue1d7\u7f01\u64b4\u6f6b\u93c3\u30e6\u6e61", required = true)
	@NotNull(message = "\u7f01\u64b4\u6f6b\u93c3\u30e6\u6e61\u6d93\u5d88\u5158\u6d93\u8679\u2516")
	private String endDate;

	@ApiModelProperty(value="\u6fef\u638d\u7d8bID", required = false)
	private Long mediaId;

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public Long getMediaId() {
		return mediaId;
	}

	public void setMediaId(Long mediaId) {
		this.mediaId = mediaId;
	}

	@Override
	public String toString() {
		// reflectionToString also prints the fields inherited from BaseQueryDto but leaves out
		// static ones such as serialVersionUID.
		return ToStringBuilder.reflectionToString(this);
	}
}
