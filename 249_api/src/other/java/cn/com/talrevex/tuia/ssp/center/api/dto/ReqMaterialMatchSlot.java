/*
 * Query request that filters slot material matching by slot, app, image size, size limits,
 * material and template type. Lombok builds its accessors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * With callSuper = true, the generated equals and hashCode also call the BaseQueryDto versions, so
 * inherited query fields count toward equality.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ReqMaterialMatchSlot extends BaseQueryDto implements Serializable{
    private static final long serialVersionUID = -4861938144135272249L;

    private Long id;

    private Integer zoomSize;

    private Integer widthSize;

    private Integer heightSize;

    private Double heightUpFlot;

    private Double heightDownFlot;

    private Double widthUpFlot;

    private Double widthDownFlot;

    private Long slotId;

    private String slotName;

    private Long appId;

    private String appName;

    private Integer imageHeight;

    private Integer imageWidth;

    /**
     * Lombok adds no default here, so the list stays null unless a caller sets it.
     */
    private List<Long> msIds;

    private Integer materialType;

    private Integer templateType;
}
