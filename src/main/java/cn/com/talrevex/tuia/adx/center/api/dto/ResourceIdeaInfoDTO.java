/*
 * Serializable data holder that pairs one ad slot instance's ids, type and name with the list of
 * idea DTOs under it; Lombok generates its accessors, equals and hashCode.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 广告位信息
 */
@Data
public class ResourceIdeaInfoDTO implements Serializable {
    /**
     * A fixed version id lets Java serialization read back instances written before compatible
     * field changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 实例id
     */
    private Long resourceId;
    /**
     * 广告位类型
     */
    private Integer adxType;
    /**
     * 素材尺寸id
     */
    private Long adTypeId;
    /**
     * 广告位名称
     */
    private String resourceName;
    /**
     * 广告位id
     */
    private Long slotId;
    /**
     * 创意列表
     */
    private List<ResourceIdeaDto> ideaList;
}
