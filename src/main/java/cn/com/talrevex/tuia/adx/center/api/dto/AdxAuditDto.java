/*
 * Serializable Lombok data holder for one audit request that names the adx, the advert, its
 * material and advertiser, and carries the creative text, landing URL and lists of video and image
 * materials.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 各家审核请求dto
 */
@Data
public class AdxAuditDto implements Serializable{

    private static final long serialVersionUID = 4112562604421633955L;

    /**
     * 0默认类型， 1gd  2快手，3 今日头条
     */
    private Integer adxType;
    private Long adTypeId;
    private Long adStyleId;
    private Long advertId;
    private String advertName;
    private Long advertMaterialId;
    private Long advertiserId;
    private String advertiserName;
    /**
     * 三方广告的广告主id
     */
    private Long threePartyAdvertiserId;
    private String title;
    private String desc;
    private String landingUrl;


    /**
     * Neither list is given a default, so each stays null until set.
     */
    private List<AdxAuditVideoDto> videoDtoList;
    private List<AdxAuditImageDto> imageList;
}
