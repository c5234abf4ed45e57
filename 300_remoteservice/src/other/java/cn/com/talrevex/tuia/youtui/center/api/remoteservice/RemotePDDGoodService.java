/*
 * Declares remote operations on goods records and dated bursting-goods entries: lookups by id,
 * sync time, paging values or a request object, plus insert, update and delete calls keyed by date
 * and good id.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.PDDListReq;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd.PDDGoodsDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd.YoutuiPddBurstingSkuDto;

import java.util.Date;
import java.util.List;

/**
 * The Feign client annotation marks this interface as a remote client, so no method bodies appear
 * here.
 */
@AdvancedFeignClient
public interface RemotePDDGoodService {

    /**
     * Returns only ids, not full goods DTOs.
     */
    List<Long> selectSkuByIds(List<Long> skuIds);

    void insertSkus(List<PDDGoodsDto> skus);

    void updateSku(PDDGoodsDto sku);

    List<PDDGoodsDto> selectSkuBySynTime(Date synTime);

    /**
     * Takes two separate lists of the same DTO type, one of skus and one of coupons.
     */
    void synSkuCoupon(List<PDDGoodsDto> skus, List<PDDGoodsDto> coupons);

    List<PDDGoodsDto> selectSkuByOptId(Integer optId, Integer pageSize, Long afterId);

    List<PDDGoodsDto> selectSkuByParam(PDDListReq req);

    List<YoutuiPddBurstingSkuDto> getBurstingGoods();

    YoutuiPddBurstingSkuDto getBurstingGoodByDate(Date date);

    Boolean deleteBurstingGoods(Date date, Long goodId);

    Boolean insertOrUpdateBurstingGoods(Date date, Long goodId);

    /**
     * Unlike the single-id calls above, this takes a whole list of good ids for one date.
     */
    Boolean updateBurstingGoods(Date date, List<Long> goodIds);

    YoutuiPddBurstingSkuDto selectByDateAndSize(Date date, Integer type);

    PDDGoodsDto selectByGoodId(Long goodId);
}
