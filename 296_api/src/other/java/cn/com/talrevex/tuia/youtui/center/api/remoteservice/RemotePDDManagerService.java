package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.common.PageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.PDDGoodsQuery;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.PDDOrderQuery;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.ReqPageQuery;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd.PDDGoodsCatDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd.PDDGoodsDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd.PDDOrderDto;

/**
 * Calls on this interface go through a Feign client proxy to a remote service, so every argument
 * and result must stay serializable, and any change to a method name or signature must be matched
 * by the service that handles it.
 */
@AdvancedFeignClient
public interface RemotePDDManagerService {

    /**
     * 查找拼多多商品类目
     * @param reqPageQuery
     * @return
     */
    PageDto<PDDGoodsCatDto> getPddGoodsCats(ReqPageQuery reqPageQuery);

    /**
     * 查找拼多多商品
     * @param pddGoodsQuery
     * @return
     */
    PageDto<PDDGoodsDto> getPddGoods(PDDGoodsQuery pddGoodsQuery);

    /**
     * 查找拼多多报表已推广列表
     * @param pddOrderQuery
     * @return
     */
    PageDto<PDDOrderDto> getPddOrders(PDDOrderQuery pddOrderQuery);


    /**
     * 切换商品类目发布状态
     * @param catId
     * @param isPublish
     * @return
     */
    Boolean updateGoodsCatIsPublish(Long catId, Integer isPublish);

    /**
     * 切换商品发布状态
     * @param goodsId
     * @param isPublish
     * @return
     */
    Boolean updateGoodsIsPublish(Long goodsId, Integer isPublish);

    /**
     * 修改商品推广比例
     * @param id
     * @param goodsRate
     * @return
     */
    Boolean updateGoodsRate(Long id, Integer goodsRate);
}
