/*
 * Request bean carrying an app id, an apply status and ae, with plain accessors and a reflective
 * toString.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ReqMediaAdvertInterflowApplyDto implements Serializable {
    
    private Long appId;

    private Integer applyStatus;

    private Long ae;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Integer getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    public Long getAe() {
        return ae;
    }

    public void setAe(Long ae) {
        this.ae = ae;
    }

    @Override
    public String toString() {
        // Commons Lang reflection prints the class name, identity hash and every field, so new
        // fields appear without editing this method.
        return ToStringBuilder.reflectionToString(this);
    }
}
