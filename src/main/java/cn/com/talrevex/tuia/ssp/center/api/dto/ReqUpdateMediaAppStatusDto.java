/*
 * Request to set the review status of one media app; both fields are required. Status codes are
 * exposed as int constants, though the class itself never compares against them.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.ToStringBuilder;

@ApiModel
public class ReqUpdateMediaAppStatusDto implements Serializable {

    private static final long serialVersionUID = -7823268451467834867L;
    
    /**
     * Not referenced inside this class; its meaning lies with the code that reads it.
     */
    public static final int UPDATE_SUCCESS = 1;
    
    /**
     * 0 means checking, 1 passed, 2 failed. UPDATE_SUCCESS and MEDIA_APP_CHECK_PASS both equal 1,
     * so comparing against the constant that fits the context keeps the code readable.
     */
    public static final int MEDIA_APP_CHECKING = 0;
	public static final int MEDIA_APP_CHECK_PASS = 1;
	public static final int MEDIA_APP_CHECK_FAIL = 2;
	
    @ApiModelProperty(value="媒体Id", required=true)
	@NotNull(message="媒体Id不能为空")
	private Long appId;
	
	/**
	 * No range is declared, so values outside 0 to 2 still pass validation.
	 */
	@ApiModelProperty(value="媒体审核状态",required=true)
	@NotNull(message="媒体审核状态不能为空") 
	private Integer checkStatus;

	
	/**
	 * @return the appId
	 */
	public Long getAppId() {
		return appId;
	}

	/**
	 * @param appId the appId to set
	 */
	public void setAppId(Long appId) {
		this.appId = appId;
	}

	/**
	 * @return the checkStatus
	 */
	public Integer getCheckStatus() {
		return checkStatus;
	}

	/**
	 * @param checkStatus the checkStatus to set
	 */
	public void setCheckStatus(Integer checkStatus) {
		this.checkStatus = checkStatus;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	
}
