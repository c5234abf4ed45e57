/*
 * Returns an agent hierarchy as company names, with one field for each tier from first to fourth.
 * The Swagger annotations only describe the model and its fields in generated API documentation,
 * and toString prints every field by reflection.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.account;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang.builder.ToStringBuilder;

@ApiModel("代理商层级关系")
public class AccountLevelDto extends BaseDto {

    /**
     * Fixed serial version id, so compatible changes keep earlier serialized instances readable.
     */
    private static final long serialVersionUID = -5690381647071644576L;

    @ApiModelProperty("一级代理商公司名称.")
    private String oneLevelAgentName;
    @ApiModelProperty("二级代理商公司名称.")
    private String twoLevelAgentName;
    @ApiModelProperty("三级代理商公司名称.")
    private String threeLevelAgentName;
    /**
     * Any tier name that is never set stays null, and nothing requires the tiers to be filled in
     * order from the first.
     */
    @ApiModelProperty("四级代理商公司名称.")
    private String fourLevelAgentName;

    /**
	 * get oneLevelAgentName ,一级代理商公司名称..
	 */
	public String getOneLevelAgentName() {
		return oneLevelAgentName;
	}

	/**
	 * set oneLevelAgentName ,一级代理商公司名称..
	 * 
	 * @param oneLevelAgentName
	 *            一级代理商公司名称.
	 */
	public void setOneLevelAgentName(String oneLevelAgentName) {
		this.oneLevelAgentName = oneLevelAgentName;
	}

	/**
	 * get twoLevelAgentName ,二级代理商公司名称..
	 */
	public String getTwoLevelAgentName() {
		return twoLevelAgentName;
	}

	/**
	 * set twoLevelAgentName ,二级代理商公司名称..
	 * 
	 * @param twoLevelAgentName
	 *            二级代理商公司名称.
	 */
	public void setTwoLevelAgentName(String twoLevelAgentName) {
		this.twoLevelAgentName = twoLevelAgentName;
	}

	/**
	 * get threeLevelAgentName ,三级代理商公司名称..
	 */
	public String getThreeLevelAgentName() {
		return threeLevelAgentName;
	}

	/**
	 * set threeLevelAgentName ,三级代理商公司名称..
	 * 
	 * @param threeLevelAgentName
	 *            三级代理商公司名称.
	 */
	public void setThreeLevelAgentName(String threeLevelAgentName) {
		this.threeLevelAgentName = threeLevelAgentName;
	}

	/**
	 * get fourLevelAgentName ,四级代理商公司名称..
	 */
	public String getFourLevelAgentName() {
		return fourLevelAgentName;
	}

	/**
	 * set fourLevelAgentName ,四级代理商公司名称..
	 * 
	 * @param fourLevelAgentName
	 *            四级代理商公司名称.
	 */
	public void setFourLevelAgentName(String fourLevelAgentName) {
		this.fourLevelAgentName = fourLevelAgentName;
	}

    @Override
    public String toString() {
        // Reflection picks up all four names plus any non-static inherited fields, so added tiers
        // appear here without editing this method.
        return ToStringBuilder.reflectionToString(this);
    }
}
