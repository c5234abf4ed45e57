package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;

/**
 *
 * @Description:算法分流实体类
**/
@Data
public class AlgoUvSplitDto implements Serializable {

    /**
     * 分流开关
     */
    private Integer algoFlowStatus;

    /**
     * 分流比例
     */
    private Integer algoSplitRatio;

    /**
     * 分流类型
     */
    private Integer algoSplitType;

    /**
     * slotId
     */
    private Long slotId;

    /**
     * 流量出处
     */
    private Integer origin;
    /**
     * 地域ID
     */
    private Long regionId;

}
