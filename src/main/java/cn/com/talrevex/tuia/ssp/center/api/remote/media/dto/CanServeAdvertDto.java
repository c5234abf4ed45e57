/*
 * Carries one servable advert entry: the app and slot it belongs to, the advert and material ids,
 * the landing page, a media-side advert id and the last-modified time. Lombok's @Data supplies the
 * getters, equals and hashCode, while the hand-written setters return this so calls can be
 * chained, e.g. new CanServeAdvertDto().setAdvertId(1L).setMaterialId(2L). It has three
 * constructors: an empty one, a seven-field one from @AllArgsConstructor, and a six-argument one.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.media.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 可启用素材实体
 */
@Data
@AllArgsConstructor
public class CanServeAdvertDto implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long appId;
    private Long slotId;
    /**
     * 广告adverid
     */
    private Long advertId;
    /**
     * 广告素材id
     */
    private Long materialId;

    /**
     * 投放链接
     */
    private String landingPage;

    /**
     * The only field the six-argument constructor does not set.
     */
    private Long mediaAdvertId;
    /**
     * 最后修改时间
     */
    private Date gmtModified;

    public CanServeAdvertDto() {

    }

    /**
     * Leaves mediaAdvertId null, so call setMediaAdvertId afterwards if it is needed.
     */
    public CanServeAdvertDto(Long appId, Long slotId, Long advertId, Long materialId, String landingPage, Date gmtModified) {
        this.appId = appId;
        this.slotId = slotId;
        this.advertId = advertId;
        this.materialId = materialId;
        this.landingPage = landingPage;
        this.gmtModified = gmtModified;
    }

    public CanServeAdvertDto setAppId(Long appId) {
        this.appId = appId;
        return this;
    }

    public CanServeAdvertDto setSlotId(Long slotId) {
        this.slotId = slotId;
        return this;
    }

    public CanServeAdvertDto setAdvertId(Long advertId) {
        this.advertId = advertId;
        return this;
    }

    public CanServeAdvertDto setMaterialId(Long materialId) {
        this.materialId = materialId;
        return this;
    }

    public CanServeAdvertDto setLandingPage(String landingPage) {
        this.landingPage = landingPage;
        return this;
    }

    public CanServeAdvertDto setMediaAdvertId(Long mediaAdvertId) {
        this.mediaAdvertId = mediaAdvertId;
        return this;
    }

    public CanServeAdvertDto setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
        return this;
    }

    @Override
    public String toString() {
        // Prints only advertId, materialId, gmtModified and the field-based hash from @Data, so
        // appId, slotId, landingPage and mediaAdvertId never show up in logs, and the printed hash
        // changes whenever any field changes.
        StringBuilder sb = new StringBuilder(this.getClass().getSimpleName());
        sb.append(" [ ")
                .append("Hash = ").append(hashCode())
                .append(", advertId=").append(advertId)
                .append(", materialId=").append(materialId)
                .append(", gmtModified=").append(gmtModified)
                .append(", serialVersionUID=").append(serialVersionUID)
                .append(" ]");
        return sb.toString();
    }
}
