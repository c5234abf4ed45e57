/*
 * Declares a remote contract for choosing a creative to serve on an ad resource. A bid can be
 * keyed by a position keyword, by an AdxBidReq or by a MoJiAdxBidReq. Helper calls list the valid
 * creatives, check whether a resource can serve, apply per-device limits and pick creatives in
 * sequence.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.adx.ResourceIdeaDto;
import cn.com.talrevex.tuia.adx.center.api.req.adx.AdxBidReq;
import cn.com.talrevex.tuia.adx.center.api.req.adx.IdeaSelectBySeqReq;
import cn.com.talrevex.tuia.adx.center.api.req.adx.MoJiAdxBidReq;

import java.util.List;

/**
 * @description：adx 竞价情况
 */
@AdvancedFeignClient
public interface RemoteAdxBidService {


    /**
     * The simplest bid entry point, where a keyword string alone identifies the position.
     */
    ResourceIdeaDto bid(String positionKeyword);

    ResourceIdeaDto bidByReq(AdxBidReq req);

    List<ResourceIdeaDto> findValidIdeas(Long resourceId);

    /**
     * Same kind of lookup as findValidIdeas, with an extra bundle string to match.
     */
    List<ResourceIdeaDto> finaValidIdeas(Long resourceId ,String bundle);

    /**
     * 判断某资源下创意是否可投放
     */
    boolean validResourcePutable(String resourceIds);

    /**
     * Id-typed form of validResourcePutable, which takes its resource ids packed into a String.
     */
    boolean validResourcePutableById(Long resourceId);



    ResourceIdeaDto mojiBid(MoJiAdxBidReq mojiAdxBidReq);

    /**
     * The device is identified by an MD5 of the IMEI, not the raw value, so callers must hash it
     * before calling.
     */
    boolean isOverLimitOfIdeaImei(ResourceIdeaDto resourceIdeaDto,String imeiMd5);

    /*
     * @Description 运行方式 0随机 1顺序输出 2指定创意ID
     *
     */
    ResourceIdeaDto getIdeaBySeq(IdeaSelectBySeqReq ideaSelectBySeqReq);


}
