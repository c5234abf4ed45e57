package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

/**
 * 优选素材基础数据
 */
@Data
public class RspMaterialPreferredBase {
    /**
     * ID
     */
    private Long id;
    /**
     * 曝光次数
     */
    private Long exposeCount;
    /**
     * 点击率
     */
    private Double ctr;
}
