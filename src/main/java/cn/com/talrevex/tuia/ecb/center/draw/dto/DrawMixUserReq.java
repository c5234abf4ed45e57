/*
 * Extends MixUserReq with one nullable drawInnerType code, which RedDrawInnerType.innerTypeCode
 * maps to a known version.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import cn.com.talrevex.tuia.ecb.center.mix.req.MixUserReq;

public class DrawMixUserReq extends MixUserReq {

    private static final long serialVersionUID = 894627274418279388L;

    private Integer drawInnerType;

    public Integer getDrawInnerType() {
        return drawInnerType;
    }

    public void setDrawInnerType(Integer drawInnerType) {
        this.drawInnerType = drawInnerType;
    }
}
