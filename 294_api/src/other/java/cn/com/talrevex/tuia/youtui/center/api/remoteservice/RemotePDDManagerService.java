/*
 * Declares remote calls, marked as a Feign client, for managing PDD activity options, their goods,
 * goods categories and orders: paged queries, publish-flag and rate updates, bulk insert and
 * delete, ordering, and order lookups.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.common.PageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.PDDGoodsQuery;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.PDDOrderQuery;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.ReqPageQuery;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd.PDDGoodsCatDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd.PDDGoodsDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd.PDDGoodsOptDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd.PDDOrderDto;

import java.util.List;

/**
 * 拼多多活动信息
 */
@AdvancedFeignClient
public interface RemotePDDManagerService {

    /**
     * 查询拼多多活动信息
     *
     * @return
     */
    PageDto<PDDGoodsOptDto> getPddGoodsOpts(ReqPageQuery req);

    /**
     * 查询拼多多活动商品信息
     *
     * @return
     */
    PageDto<PDDGoodsDto> getPddGoods(PDDGoodsQuery req);

    /**
     * 查询订单信息
     *
     * @return
     */
    PageDto<PDDOrderDto> getPddOrders(PDDOrderQuery pagingVO);

    /**
     * Publish flag is passed as an Integer code and applies to one activity option; the goods
     * counterpart below is keyed by goods id.
     */
    Boolean updateGoodsOptIsPublish(Long id, Integer isPublish);

    Boolean updateGoodsIsPublish(Long goodsId, Integer isPublish);

    Boolean updateGoodsRate(Long goodsId, Integer guideRate);

    /**
     * 拼多多活动分类相关
     * @return
     */
    List<PDDGoodsCatDto> selectAllCat();
    Integer insertCat(List<PDDGoodsCatDto> pddGoodsCatList);
    Integer deleteCatByIds(List<Long> ids);

    /**
     * 拼多多活动相关
     * @return
     */
    List<PDDGoodsOptDto> selectAllOpt();
    List<PDDGoodsOptDto> selectAllPublishOpt();
    Integer insertOpt(List<PDDGoodsOptDto> pddGoodsOptList);
    Integer deleteOptByIds(List<Long> ids);
    Integer takePddOptSort(List<Long> fixOptList);

    /**
     * 拼多多订单相关
     * @return
     */
    PDDOrderDto selectLastOrder(Long optId);
    Integer bacthInsertOrUpdateOrders(List<PDDOrderDto> pddOrderList);
    /**
     * Unlike selectLastOrder, takes no option id, so it is not scoped to one activity.
     */
    PDDOrderDto selectLastInsertOrder();
    /**
     * Pages by a lastId cursor and page size rather than a page number; optId is Integer here but
     * Long in selectLastOrder.
     */
    List<PDDOrderDto> selectOrdersByPage(Long lastId, Integer pageSize, Integer optId);
}
