/*
 * Carries one style's fields plus its material entries; Lombok @Data generates getters, setters,
 * equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AdvertisingSpaceStyleUpdateDto implements Serializable {

    private static final long serialVersionUID = 4721244412219162191L;

    private Long id;
    private Long adTypeId;
    private String adStyleName;
    private Integer titleMinNum;
    private Integer titleMaxNum;
    private Integer descriptionMinNum;
    private Integer descriptionMaxNum;
    private Integer callWordsMin;
    private Integer callWordsMax;
    private String templateId;
    private Integer num;
    /**
     * Entries use the update-form type, and id is the field the insert form lacks.
     */
    private List<AdvertisingSpaceStyleMaterialUpdateDto> list;
}
