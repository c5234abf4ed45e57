/*
 * Serializable carrier for one ad slot's display settings: its id, serving status, style name,
 * display type, note, material count and the list of slot materials.
 */
package cn.com.talrevex.tuia.adx.center.api.bean.dto;

import cn.com.talrevex.tuia.adx.center.api.dto.SlotMaterial;
import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors, toString, equals and hashCode over all seven fields.
 */
@Data
@EqualsAndHashCode
public class SlotDisplayDTO implements Serializable {
    /**
     * 广告位id
     */
    private Integer displayId;
    /**
     * 是否投放
     */
    private Integer enableStatus;
    /**
     * 样式名
     */
    private String styleName;
    /**
     * 展示类型
     */
    private String showStyle;
    /**
     * 备注
     */
    private String memo;
    /**
     * 广告素材数量
     */
    private Integer fileCount;
    /**
     * 广告位材质信息
     */
    private List<SlotMaterial> slotMaterials;
}
