/*
 * Holds one DSP ad creative: string fields for ids, landing page, style and deeplink, plus
 * separate text, image and video material lists.
 */
package cn.com.talrevex.tuia.core.api.dto.dsp;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok's all-args constructor follows field order, so reordering fields changes its signature.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AdModelReq {

    /**
     * DSP广告创意id
     */
    private String dspAdId;

    /**
     * 素材模型
     */

    private String templateId;

    /**
     * 落地页
     */

    private String landingPage;

    /**
     * 创意样式
     */

    private String contentType;

    /**
     * deeplink链接
     */

    private String deeplinkUrl;


    private List<TxtMaterial> txtMaterials;


    private List<ImageMaterial> imageMaterials;


    private List<VideoMaterial> videoMaterials;

}
