/*
 * Serializable holder for three externally exposed URLs: mid, landing and game. Each is a plain
 * String with no validation, and toString reflects over the three instance fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * 对外的域名信息
 */
public class GlobalDomainInfoDto implements Serializable {

    /**
     * Fixed so that serialized instances stay compatible across changes that keep the field
     * layout.
     */
    private static final long serialVersionUID = -64750653584382734L;

    private String midUrl;

    private String landUrl;

    private String gameUrl;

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

    public String getGameUrl() {
        return gameUrl;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
