/*
 * Declares remote calls for PDD data: a per-user did string, the rolling message list, a page of
 * goods orders filtered by PddManageReq, an app order list filtered by AppOrderListReq, and a
 * per-user allPromotion total returned as Long.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.pdd.AppOrderListReq;
import cn.com.talrevex.tuia.news.center.dto.pdd.GoodsOrderDto;
import cn.com.talrevex.tuia.news.center.dto.pdd.PddManageReq;
import cn.com.talrevex.tuia.news.center.dto.pdd.RollMsgDto;
import cn.com.talrevex.tuia.news.center.dto.req.PageQueryResultDto;

import java.util.List;

@AdvancedFeignClient
public interface RemotePDDService {

    String getPDDDidBy(Long userId);

    List<RollMsgDto> getRollMsgDtoList();

    PageQueryResultDto<GoodsOrderDto> getPage(PddManageReq pddManageReq);

    List<GoodsOrderDto> getAppOrderList(AppOrderListReq appOrderListReq);

    Long allPromotion(Long userId);

}
