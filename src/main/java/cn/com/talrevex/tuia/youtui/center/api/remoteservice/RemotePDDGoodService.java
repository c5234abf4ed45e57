package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.PDDListReq;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd.PDDGoodsDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd.YoutuiPddBurstingSkuDto;

import java.util.Date;
import java.util.List;

/**
 *
 * Functional description: 拼多多SKU服务
 *
 */
@AdvancedFeignClient
public interface RemotePDDGoodService {
    /**
     * 拼多多商品id查询
     * @param ids
     * @return 商品skuId集合
     */
    List<Long> selectSkuByIds(List<Long> ids);

    /**
     *
     * 拼多多商品插入
     * @param pddGoodsDtoList
     */
    void insertSkus(List<PDDGoodsDto> pddGoodsDtoList);

    /**
     * 拼多多查询最晚更新时间
     * @param updateTime 最后更新时间
     * @return 商品skuId及更新时间
     */
    List<PDDGoodsDto> selectSkuBySynTime(Date updateTime);

    /**
     * 拼多多商品与商品卷对照表更新
     * @param skuIdList
     * @param couponIdList
     */
    void synSkuCoupon(List<PDDGoodsDto> skuIdList,List<PDDGoodsDto> couponIdList);
    /**
     * 拼多多商品查询商品id
     * @param minId 最小id
     * @param maxId 最大id
     * @return 商品skuId及更新时间
     */
    List<PDDGoodsDto> selectSkuByOptId(Integer minId, Integer maxId, Long baseId);

    /**
     * 查询商品详细信息
     * @param pddListReq
     * @return
     */
    List<PDDGoodsDto> selectSkuByParam(PDDListReq pddListReq);

    /**
     * 炸款
     * @return
     */
    List<YoutuiPddBurstingSkuDto> getBurstingGoods();

    /**
     * 根据时间获取炸款商品
     * @param date
     * @return
     */
    YoutuiPddBurstingSkuDto getBurstingGoodByDate(Date date);

    /**
     * 删除时间与其下面的商品
     * @param goodId
     * @param date
     * @return
     */
    Boolean deleteBurstingGoods(Date date,Long goodId);

    /**
     * 插入记录
     * @param date
     * @param goodId
     * @return
     */
    Boolean insertOrUpdateBurstingGoods(Date date,Long goodId);

    /**
     * 更新商品
     * @param date
     * @param skuIds
     * @return
     */
    Boolean updateBurstingGoods(Date date,List<Long> skuIds);

    /**
     * 根据日期 size==0,-1 查单条商品
     * @param date
     * @param size
     * @return
     */
    YoutuiPddBurstingSkuDto selectByDateAndSize(Date date,Integer size);

    /**
     * 根据goodId查单条商品
     * @param skuId
     * @return
     */
    PDDGoodsDto selectByGoodId(Long skuId);
}
