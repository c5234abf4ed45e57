/*
 * Extends the user request with a single business type, so window calls get all user fields plus
 * this value.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

import java.io.Serializable;

/**
 * 碰窗口请求参数
 */
public class MixWindowReq extends MixUserReq implements Serializable {

    private Integer businessType;

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

}
