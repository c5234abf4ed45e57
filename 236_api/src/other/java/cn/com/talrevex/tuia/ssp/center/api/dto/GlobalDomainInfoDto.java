/*
 * Carries two URL strings, midUrl and landUrl, as a serializable value with getters, setters and a
 * reflective toString; nothing here checks or normalizes either URL.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class GlobalDomainInfoDto implements Serializable {

    private static final long serialVersionUID = -64750653584382734L;

    private String midUrl;

    private String landUrl;

    public String getMidUrl() {
        return midUrl;
    }

    public void setMidUrl(String midUrl) {
        this.midUrl = midUrl;
    }

    public String getLandUrl() {
        return landUrl;
    }

    public void setLandUrl(String landUrl) {
        this.landUrl = landUrl;
    }

    @Override
    public String toString() {
        // Reflection picks up both URL fields, printing null for one that was never set.
        return ToStringBuilder.reflectionToString(this);
    }
}
