/*
 * Limit tag shown on a CPD item, made of a type, a display name and the remaining count.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto.cpd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 限时限量
 */
@ApiModel
public class CpdTagDto implements Serializable {

	/**
	 * A primitive int, so an unset type reads as 0, which matches neither 1 nor 2.
	 */
	@ApiModelProperty("类型 1限量,2限时")
	private int type;

	@ApiModelProperty("标签名字")
	private String tagName;

	@ApiModelProperty("限制的剩余数量")
	private Long num;

	/**
	 * Leaves type at 0 and both tagName and num null until the setters run.
	 */
	public CpdTagDto(){}

	/**
	 * Stores the three values as given, with no check that type is 1 or 2.
	 */
	public CpdTagDto(int type,String tagName,Long num){
		this.type=type;
		this.tagName=tagName;
		this.num=num;
	}
	

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTagName() {
		return tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	public Long getNum() {
		return num;
	}

	public void setNum(Long num) {
		this.num = num;
	}
}
