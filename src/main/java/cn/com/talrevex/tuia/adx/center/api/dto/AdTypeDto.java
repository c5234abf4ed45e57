/*
 * Serializable Lombok data holder for an ad type that nests its styles as AdStyleDto objects, so
 * one instance carries a type together with its styles and their materials.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AdTypeDto implements Serializable {
    private static final long serialVersionUID = 8063759388735539690L;
    private Long id;
    private String typeName;
    private Integer adxType;
    private List<AdStyleDto> adStyleDtoList;
}
