package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd.PDDGoodsDto;

import java.util.Date;
import java.util.List;

/**
 * Remote client contract for syncing goods. Callers and the implementing service must keep the
 * same method names, parameter order and types. selectSkuBySynTime takes a Date for incremental
 * sync. selectSkuByOptId filters by plan id, delete flag and skuId together.
 */
@AdvancedFeignClient
public interface RemotePDDGoodService {
    /**
     * 通过商品id批量获取id
     * @param idList
     * @return
     */
    List<Long> selectSkuByIds(List<Long> idList);

    /**
     * 批量插入sku
     * @param list
     */
    void insertSkus(List<PDDGoodsDto> list);

    /**
     * 增量同步sku
     * @param date
     * @return
     */
    List<PDDGoodsDto> selectSkuBySynTime(Date date);

    /**
     * 同步优惠券
     * @param coupon
     * @param fields
     */
    void synSkuCoupon(List<PDDGoodsDto> coupon, List<PDDGoodsDto> fields);

    /**
     * 通过第三方id进行分页拉取商品
     * @param pddOptId 运营计划id
     * @param isDelete 是否删除
     * @param skuId skuId
     * @return List<PDDGoodsDto>
     */
    List<PDDGoodsDto> selectSkuByOptId(Integer pddOptId, Integer isDelete, Long skuId);
}
