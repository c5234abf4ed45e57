package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;

import java.util.List;

/*
* @description: 广告计划业务层接口
* 
*/
public interface AdvertBO {

	/*
	* @description：批量更新
	* @param:srcStatus, newStatus, List<Long> planIds
	*/
	Boolean updateBatchStatus(Integer srcStatus, Integer newStatus, List<Long> planIds);

	/*
	* @description：获取couponGoods
	* @param:couponIds
	*/
	List<AdvertCouponGoodsDto> findCouponByAcgIds(List<Long> couponIds);
}
