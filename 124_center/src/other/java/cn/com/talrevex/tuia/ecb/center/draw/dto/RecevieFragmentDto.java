/*
 * Pairs a fragment id with a count as a serializable bean; sign-in configs and user state hold
 * lists of these.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("碎片信息")
public class RecevieFragmentDto implements Serializable{


	private static final long serialVersionUID = 7981504203548479139L;
	
    @ApiModelProperty("碎片id")
	private Long fragmentId;
    @ApiModelProperty("碎片数量")
	private int fragmentNumber;
	
	public Long getFragmentId() {
		return fragmentId;
	}
	public void setFragmentId(Long fragmentId) {
		this.fragmentId = fragmentId;
	}
	public int getFragmentNumber() {
		return fragmentNumber;
	}
	public void setFragmentNumber(int fragmentNumber) {
		this.fragmentNumber = fragmentNumber;
	}
	
	

}
