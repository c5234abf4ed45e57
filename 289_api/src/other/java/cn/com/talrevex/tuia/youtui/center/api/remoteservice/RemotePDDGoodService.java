/*
 * Remote contract for goods records carried as PDDGoodsDto, covering lookups by goods id, sync
 * time, operator id or request object, bulk insert, and coupon sync with separate lists to update
 * and delete.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.PDDListReq;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd.PDDGoodsDto;

import java.util.Date;
import java.util.List;

@AdvancedFeignClient
public interface RemotePDDGoodService {
	
	public List<Long> selectSkuByIds(List<Long> goodIds);
	
	public void insertSkus(List<PDDGoodsDto> dtoList);

	public List<PDDGoodsDto> selectSkuBySynTime(Date date);
	
	public void synSkuCoupon(List<PDDGoodsDto> couponDtoList,List<PDDGoodsDto> deleteCouponDtoList);
	
	/**
	 * Paging values come as separate start and pageSize arguments here, while selectSkuByParam
	 * takes the same three values bundled in PDDListReq.
	 */
	public List<PDDGoodsDto> selectSkuByOptId(Integer start,Integer pageSize,Long optId);

	public List<PDDGoodsDto> selectSkuByParam(PDDListReq req);
	
}
