/*
 * Extends MixUserReq with one nullable Integer, drawInnerType, so a mixed user request can also
 * carry a draw inner type.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import cn.com.talrevex.tuia.ecb.center.mix.req.MixUserReq;

public class RedDrawMixUserReq extends MixUserReq {

	private static final long serialVersionUID = 894627274418279388L;
	
	private Integer drawInnerType;

	public Integer getDrawInnerType() {
		return drawInnerType;
	}

	public void setDrawInnerType(Integer drawInnerType) {
		this.drawInnerType = drawInnerType;
	}
}
