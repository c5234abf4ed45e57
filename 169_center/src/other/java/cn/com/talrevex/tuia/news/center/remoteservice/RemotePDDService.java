/*
 * Declares remote lookups: a string id for a user, a list of RollMsgDto, GoodsOrderDto results
 * paged by a PddManageReq, an unpaged GoodsOrderDto list for an AppOrderListReq, and a single Long
 * from allPromotion.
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

    Long allPromotion();
}
