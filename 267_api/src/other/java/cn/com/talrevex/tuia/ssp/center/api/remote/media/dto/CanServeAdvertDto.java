/*
 * Holds one advert that can be served on a media slot: app, slot, advert, material, landing page
 * and last modification time. Lombok generates getters, chained setters, equals and hashCode over
 * all six fields, and the two constructors, while toString is written by hand below.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.media.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * The all-arguments constructor takes the fields in declaration order (appId, slotId, advertId,
 * materialId, landingPage, gmtModified), so reordering or adding fields changes its signature.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class CanServeAdvertDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Lombok keeps this hand-written toString instead of generating one; it leaves out appId,
     * slotId and landingPage.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        // The printed hash comes from Lombok's hashCode over all six fields, so it changes
        // whenever any field changes, including fields that are not printed.
        sb.append(" [ ")
            .append("Hash = ").append(hashCode())
            .append(", advertId=").append(advertId)
            .append(", materialId=").append(materialId)
            .append(", gmtModified=").append(gmtModified)
            .append(", serialVersionUID=").append(serialVersionUID)
            .append(" ]");
            return sb.toString();
    }

    /**
     * 美团投放媒体 APPID
     */
    private Long appId;


    /**
     * 美团媒体资源位 ID
     */
    private Long slotId;

    /**
     * 广告id
     */
    private Long advertId;

    /**
     * 素材id
     */
    private Long materialId;

    /**
     * 落地页链接
     */
    private String landingPage;

    /**
     * 最后一次修改时间
     */
    private Date gmtModified;
}
