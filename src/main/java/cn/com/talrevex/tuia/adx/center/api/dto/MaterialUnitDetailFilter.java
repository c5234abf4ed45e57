/*
 * Filters material by type, width, height and a Long size always given in KB; any null field is
 * left unset.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class MaterialUnitDetailFilter implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer materialType;

    /**
     * 大小，单位KB
     */
    private Long size;

    private Integer width;

    private Integer height;
}
