/*
 * Lombok @Data serializable bean with the same style fields as the insert bean.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AdvertisingSpaceStyleUpdateDto implements Serializable {
    private static final long serialVersionUID = 4721244412219162191L;

    /**
     * Adds the id that the insert bean lacks, and its list holds material update beans instead of
     * insert beans.
     */
    private Long id;

    private Long adTypeId;

    private String adStyleName;

    private Integer titleMinNum;
    private Integer titleMaxNum;

    private Integer descriptionMinNum;
    private Integer descriptionMaxNum;

    private String templateId;
    private Integer num;

    private List<AdvertisingSpaceStyleMaterialUpdateDto> list;
}
