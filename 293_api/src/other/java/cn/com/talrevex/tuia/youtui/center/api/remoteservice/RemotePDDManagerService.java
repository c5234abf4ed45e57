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
 * Remote client contract for the management side. It covers three kinds of call: paged queries
 * that return PageDto, single-row status and rate updates that return Boolean, and batch writes
 * that return an Integer. The batch writes cover categories, plans and orders. All ids, statuses
 * and rates are boxed types, so a null can reach the implementing service. The parameter lists and
 * return types must stay in step with the implementation, or existing callers break.
 */
@AdvancedFeignClient
public interface RemotePDDManagerService {
    /**
     * 获取拼多多精选计划
     * @param queryDto
     * @return
     */
    PageDto<PDDGoodsOptDto> getPddGoodsOpts(ReqPageQuery queryDto);

    /**
     * 获取拼多多商品列表
     * @param queryDto
     * @return
     */
    PageDto<PDDGoodsDto> getPddGoods(PDDGoodsQuery queryDto);

    /**
     * 获取拼多多订单列表
     * @param queryOrderDto
     * @return
     */
    PageDto<PDDOrderDto> getPddOrders(PDDOrderQuery queryOrderDto);

    /**
     * 更新计划状态
     * @param id
     * @param optStatus
     * @return
     */
    Boolean updateGoodsOptIsPublish(Long id, Integer optStatus);

    /**
     * 更新商品状态
     * @param id
     * @param goodStatus
     * @return
     */
    Boolean updateGoodsIsPublish(Long id, Integer goodStatus);

    /**
     * 更新商品佣金
     * @param id
     * @param rate
     * @return
     */
    Boolean updateGoodsRate(Long id, Integer rate);

    /**
     * 加载所有分类
     * @return
     */
    List<PDDGoodsCatDto> selectAllCat();

    /**
     * 保存分类信息
     * @param list
     * @return
     */
    Integer insertCat(List<PDDGoodsCatDto> list);

    /**
     * 批量删除分类信息
     * @param list
     * @return
     */
    Integer deleteCatByIds(List<Long> list);

    /**
     * 加载所有精选计划
     * @return
     */
    List<PDDGoodsOptDto> selectAllOpt();

    /**
     * 查询所有已发布的精选计划
     * @return
     */
    List<PDDGoodsOptDto> selectAllPublishOpt();

    /**
     * 保存精选计划
     * @param list
     * @return
     */
    Integer insertOpt(List<PDDGoodsOptDto> list);

    /**
     * 批量删除精选计划
     * @param list
     * @return
     */
    Integer deleteOptByIds(List<Long> list);

    /**
     * 查询最后一条订单
     * @param id
     * @return
     */
    PDDOrderDto selectLastOrder(Long id);

    /**
     * 批量插入或跟新订单信息
     * @param orders
     * @return
     */
    Integer bacthInsertOrUpdateOrders(List<PDDOrderDto> orders);

    /**
     * 获取最后一条记录
     * @return
     */
    PDDOrderDto selectLastInsertOrder();
}
