/*
 * Groups a list of creatives under one ad slot, together with the slot's id, name, traffic-source
 * Adx and ad type, as a serializable Lombok data object.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ResourceIdeaInfoDTO implements Serializable {
    /**
     * Fixed serialization version for this class's serialized form.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 广告位id
     */
    private Long resourceId;
    /**
     * 流量来源Adx
     */
    private Integer adxType;
    /**
     * 广告类型
     */
    private Long adTypeId;
    /**
     * 广告位名称
     */
    private String resourceName;

    /**
     * 创意列表
     */
    private List<ResourceIdeaDto> ideaList;


}
