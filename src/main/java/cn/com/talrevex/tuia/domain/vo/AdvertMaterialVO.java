/*
 * Serializable material view for an advert that joins coupon-style texts and a banner with video
 * data, including separate horizontal and vertical completion addresses, and several style text
 * fields; Lombok supplies the accessors and a no-argument constructor beside the short constructor
 * below.
 */
package cn.com.talrevex.tuia.domain.vo;

import cn.com.tuia.advert.model.MaterialVideoExt;
import java.io.Serializable;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The material an advert shows: its texts, images and video.
 */
@Data
@NoArgsConstructor
public class AdvertMaterialVO implements Serializable {

    private static final long serialVersionUID = 751163000867593250L;

    private Long id;

    private String materialName;

    private String productName;

    private Integer productNameTag;

    private String couponName;

    private String description;

    private String bannerPng;

    private String buttonText;

    private String videoCoverUrl;

    private String videoCompletionUrl;

    private String videoCompletionUrlVertical;

    private Integer videoCompletionDirection;

    private Integer videoDuration;

    private Long videoActivityId;

    private String videoCardUrl;

    private MaterialVideoExt videoExt;

    private String atmosphere;

    private String bgColour;

    private String bodyElement;

    private String carton;

    private String interception;

    private Integer isPrevalent;

    /**
     * Fills only id, couponName, bannerPng, buttonText and description; the video, product and
     * style fields stay null, so an object built this way carries no video.
     */
    public AdvertMaterialVO(Long id, String couponName, String bannerPng, String buttonText, String description) {
        this.id = id;
        this.couponName = couponName;
        this.bannerPng = bannerPng;
        this.buttonText = buttonText;
        this.description = description;
    }
}
