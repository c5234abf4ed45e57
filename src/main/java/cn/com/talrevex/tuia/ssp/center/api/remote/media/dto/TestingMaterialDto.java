/*
 * Describes one test material for review, giving advertiser, advert, material link and type, and
 * landing page. Lombok supplies accessors, chained setters, equality, toString and both
 * constructors.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.media.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * materialType takes 1 for image and 2 for video; the all-arguments constructor follows field
 * declaration order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class TestingMaterialDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 广告主ID
     */
    private Long advertiserId;

    /**
     * 广告推啊ID
     */
    private Long advertId;

    /**
     * 测试计划素材ID
     */
    private Long materialId;

    /**
     * 素材链接
     */
    private String materialUrl;

    /**
     * 测试素材类型，1：图片；2：视频
     */
    private Integer materialType;

    /**
     * 落地页地址
     */
    private String landingPage;

}
