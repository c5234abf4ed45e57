/*
 * Describes one material limit: type, width, height, and a size whose unit is held separately.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertisingSpaceStyleMaterialDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 素材类型，1 为图片
     */
    private Integer type;

    private Integer width;

    private Integer height;

    /**
     * Read only together with unit: size 500 with unit "KB" differs from 500 with "MB".
     */
    private Integer size;

    /**
     * size 的单位，"KB" 或 "MB"
     */
    private String unit;
}
