/*
 * Holds one layer's report row: the inherited common fields plus exposure and click pv and uv
 * counts and float ctr values, each null until set.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.resource;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode compare only the fields declared here, not the inherited
 * ones.
 */
@Data
public class LayerReportRsp extends CommonReportRsp implements Serializable {
    private static final long serialVersionUID = 380988989939784133L;
    /**
     * 层id
     */
    private Long layerId;

    /**
     * 层曝光pv
     */
    private Long layerExposurePv;

    /**
     * 层曝光uv
     */
    private Long layerExposureUv;

    /**
     * 层点击uv
     */
    private Long layerClickUv;

    /**
     * 层点击pv
     */
    private Long layerClickPv;

    /**
     * 层ctr_pv
     */
    private Float layerCtrPv;

    /**
     * 层ctr_uv
     */
    private Float layerCtrUv;
}
