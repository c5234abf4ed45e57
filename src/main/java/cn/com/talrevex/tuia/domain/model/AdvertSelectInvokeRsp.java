package cn.com.talrevex.tuia.domain.model;

import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert.AdvertAndTagSelected4AdRsp;

import java.io.Serializable;

/**
 * Pairs the response from the advert-and-tag selection call with a flag saying whether that call
 * succeeded.
 */
public class AdvertSelectInvokeRsp implements Serializable {
    private static final long serialVersionUID = -7452930906600083790L;
    private AdvertAndTagSelected4AdRsp rsp;
    /**
     * Boxed, so it is null until set; callers must check for null before unboxing.
     */
    private Boolean invokeSuccess;

    public AdvertAndTagSelected4AdRsp getRsp() {
        return rsp;
    }

    public void setRsp(AdvertAndTagSelected4AdRsp rsp) {
        this.rsp = rsp;
    }

    public Boolean getInvokeSuccess() {
        return invokeSuccess;
    }

    public void setInvokeSuccess(Boolean invokeSuccess) {
        this.invokeSuccess = invokeSuccess;
    }
}
