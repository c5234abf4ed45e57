/*
 * Carries the input for changing an existing ad-space style: the insert fields plus the style id,
 * with the material entries as update DTOs. Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.adx;

import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceStyleMaterialUpdateDto;
import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AdvertisingSpaceStyleUpdateDto implements Serializable {

    /**
     * A fixed version id keeps serialized copies readable across compatible field changes.
     */
    private static final long serialVersionUID = 4721244412219162191L;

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
