package cn.com.talrevex.tuia.algo.engine.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.center.api.constant.adx.IdeaPKTypeEnum;
import cn.com.talrevex.tuia.activity.center.api.dto.adx.ResourceIdeaDto;
import cn.com.talrevex.tuia.algo.engine.api.adx.AdxDirectPriceResult;
import cn.com.talrevex.tuia.algo.engine.api.adx.AdxMixBidResult;
import cn.com.talrevex.tuia.algo.engine.api.adx.BidFlowFeature;
import cn.com.talrevex.tuia.algo.engine.api.adx.IdeaBidPriceResult;
import cn.com.talrevex.tuia.algo.engine.api.req.MeiTuanBidPriceReq;

import java.util.List;

/**
 *
 * feign 接口
 **/
@AdvancedFeignClient
public interface RemoteAdxAlgoBidService {


    /**
     * 资源位创意 算法出价
     * @param ideaDto
     * @param bidFlowFeature
     * @return
     */
    IdeaBidPriceResult bidPrice(ResourceIdeaDto ideaDto, BidFlowFeature bidFlowFeature);

    /**
     * 资源位创意 算法 0 次交互 出价
     * @param bidFlowFeature
     * @param ideaDto
     * @return
     */
    IdeaBidPriceResult interactBidPrice(BidFlowFeature bidFlowFeature,ResourceIdeaDto ideaDto);

    /**
     * 资源位创意 竞价出价
     * @param ideaDto
     * @param bidFlowFeature
     * @return
     */
    IdeaBidPriceResult directlyBidPrice(ResourceIdeaDto ideaDto, BidFlowFeature bidFlowFeature);

    /**
     * 创意 PK
     * @param ideaPKType
     * @param list
     * @return
     */
    AdxMixBidResult ideaPk(IdeaPKTypeEnum ideaPKType, List<IdeaBidPriceResult> list);

    /**
     *  记录 手工出价 特征
     * @param ideaDto
     * @param bidFlowFeature
     */
    void recordManualFeatureLog(ResourceIdeaDto ideaDto, BidFlowFeature bidFlowFeature);

    /**
     * rpc 清理local TF模型
     */
    void rpcClearLocalTFModel();

    /**
     * 美团直投出价
     * @param meiTuanBidPriceReq
     * @return
     */
    List<AdxDirectPriceResult> meituanDirectlyBidPrice(MeiTuanBidPriceReq meiTuanBidPriceReq);



}
