/*
 * Bundles one idea with its material units, ad style ids, date range, time slots and tag relations
 * for a single save-or-submit request. @Data still generates setters, equals, hashCode and
 * toString. Lombok skips getters that are already written by hand, so the explicit getters below
 * return the stored references.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ResourceIdeaCombDTO implements Serializable {

    private static final long serialVersionUID = 5516027884912698284L;

    private ResourceIdeaDto resourceIdeaDto;

    private List<MaterialUnitDTO> materialUnitDTOList;

    private List<Long> adStyleIdList;

    /**
     * Start and end dates travel as plain strings; this class neither parses them nor checks their
     * order.
     */
    private String startDate;

    private String endDate;

    private List<ResourceTimeDto> timeDtos;

    private List<ResourceIdeaTagRelationDto> tagRelationData;

    private Integer modifyType;  // 0 保存 1 提交


    public ResourceIdeaDto getResourceIdeaDto() {
        return resourceIdeaDto;
    }

    public List<MaterialUnitDTO> getMaterialUnitDTOList() {
        return materialUnitDTOList;
    }

    public List<Long> getAdStyleIdList() {
        return adStyleIdList;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<ResourceTimeDto> getTimeDtos() {
        return timeDtos;
    }

    public List<ResourceIdeaTagRelationDto> getTagRelationData() {
        return tagRelationData;
    }

    public Integer getModifyType() {
        return modifyType;
    }
}
