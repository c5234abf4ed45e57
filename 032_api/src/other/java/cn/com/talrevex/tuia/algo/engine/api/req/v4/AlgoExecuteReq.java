/*
 * Request for one algorithm-engine run: ad group, ad slot, candidate creative units, bid traffic
 * features and bid start; startTime is a primitive long, so unset means 0, not null.
 */
package cn.com.talrevex.tuia.algo.engine.api.req.v4;

import cn.com.talrevex.tuia.algo.engine.api.adx.BidFlowFeature;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 算法引擎执行请求参数
 */
@Data
public class AlgoExecuteReq implements Serializable {

    /**
     * A fixed ID keeps serialized requests readable after recompiling.
     */
    private static final long serialVersionUID = 2355406274260489294L;

    /**
     * 广告组id
     */
    private Long groupId;
    /**
     * 广告位id
     */
    private Long resourceLocationId;
    /**
     * 创意列表
     */
    private List<IdeaUnitDTO> ideaUnitDTOList;
    /**
     * 竞价流量特征
     */
    private BidFlowFeature bidFlowFeature;
    /**
     * 竞价请求开始时间
     */
    private long startTime;
}
