/*
 * Serializable configuration for one video: its order, config id, name and a list of
 * SaleVideoSrcConfigDto entries. qihoItemId has the same name and type as the field in
 * SaleItemDto.
 */
package cn.com.talrevex.tuia.ecb.center.sale.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SaleVideoConfigDto implements Serializable {

    private static final long serialVersionUID = -3724240179699778207L;

    private Integer videoOrder;
    private Long videoConfigId;
    private String qihoItemId;
    private String videoName;
    private List<SaleVideoSrcConfigDto> videoSrcList;
}
