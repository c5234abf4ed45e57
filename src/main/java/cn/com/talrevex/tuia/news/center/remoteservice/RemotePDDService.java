package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.pdd.AppOrderListReq;
import cn.com.talrevex.tuia.news.center.dto.pdd.GoodsOrderDto;
import cn.com.talrevex.tuia.news.center.dto.pdd.PddManageReq;
import cn.com.talrevex.tuia.news.center.dto.pdd.RollMsgDto;
import cn.com.talrevex.tuia.news.center.dto.req.PageQueryResultDto;

import java.util.List;

/**
 * 拼多多相关
 */
@AdvancedFeignClient
public interface RemotePDDService {

    /**
     * 自动返回无邀请码的
     *
     * @param userId
     *
     * @return
     */
    String getPDDDidBy (Long userId);

    /**
     * 获取拼多多 滚动消息
     *
     * @return
     */
    List<RollMsgDto> getRollMsgDtoList ();

    /**
     * 获取拼多多订单 分页列表
     *
     * @param req
     *
     * @return
     */
    PageQueryResultDto<GoodsOrderDto> getPage(PddManageReq req);
    /**
     * 获取拼多多app订单 列表
     *
     * @param req
     *
     * @return
     */
    List<GoodsOrderDto> getAppOrderList(AppOrderListReq req);
}
