/*
 * Element of AlgoExecuteReq's creative list: one creative id, the ad unit ids it runs under, and
 * the maximum bid the system allows.
 */
package cn.com.talrevex.tuia.algo.engine.api.req.v4;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 创意单位封装对象
 * 一个创意可能会出现多个units的情况
 */
@Data
public class IdeaUnitDTO implements Serializable {
    /**
     * A fixed ID keeps the serialized form stable across recompiles.
     */
    private static final long serialVersionUID = -6011116447273116007L;

    /**
     * 创意id
     */
    private Long ideaId;


    /**
     * 广告单元列表
     */
    private List<Long> unitIdList;

    /**
     * 系统允许的最大出价
     */
    private Long maxPrice;


}
