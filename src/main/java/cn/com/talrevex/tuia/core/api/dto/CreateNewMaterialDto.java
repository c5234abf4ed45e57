/*
 * Input for creating a material on an advert: banner and thumbnail images, button text, coupon
 * name and remark, description, promotion URL and a photo id.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class CreateNewMaterialDto implements Serializable {

    private static final long serialVersionUID = 810194119134674075L;

    private Long advertId;

    private String bannerPng;

    private String buttonText;

    private String couponName;

    private String description;

    private Long photoId;

    private String couponRemark;

    private String promoteURL;

    private String thumbnailPng;
}
