/*
 * Groups video sources under one videoDefinitionType, each list entry pairing a source string with
 * its order number.
 */
package cn.com.talrevex.tuia.ecb.center.sale.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 视频配置dto
 *
 */
@Data
public class SaleVideoSrcConfigDto implements Serializable {

    /**
     * Keep unchanged so serialized instances still deserialize.
     */
    private static final long serialVersionUID = -4989801696565162988L;
    /**
     * 视频类型
     */
    private Integer videoDefinitionType;

    /**
     * 视频列表
     */
    List<SaleVideoSrcOrderDto> videoList;
}
