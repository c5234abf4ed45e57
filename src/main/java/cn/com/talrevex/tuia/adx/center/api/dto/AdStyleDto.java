/*
 * Serializable Lombok data holder for one ad style: its type id, its name, minimum and maximum
 * numbers for title and description, and its list of materials. @Data generates the accessors,
 * equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AdStyleDto implements Serializable{
    private static final long serialVersionUID = 6893659977195523421L;
    private Long id;
    private Long adTypeId;
    private String adStyleName;
    private Integer titleMinNum;
    private Integer titleMaxNum;
    private Integer descriptionMinNum;
    private Integer descriptionMaxNum;
    private List<AdMaterialDto> materialDtoList;
}
