/*
 * Turns adverts into coupon DTOs for activity pages. getCouponsByName builds light entries from a
 * name search, and getCouponById builds a full entry for one advert, asking the remote goods
 * service for its stock. Lookup failures are logged and raised as TuiaCoreException with distinct
 * error codes.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.RemoteGoodsBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockDto;
import cn.com.talrevex.tuia.core.api.dto.ActivityCouponDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.biz.bo.ActivityCouponBO;
import cn.com.talrevex.tuia.core.biz.service.AdvertService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 锁粉优惠券相关接口
 */
@Service
public class ActivityCouponBOImpl implements ActivityCouponBO {

	protected Logger logger = LoggerFactory.getLogger(ActivityCouponBOImpl.class);

	@Autowired
	private AdvertService advertService;//广告对duiba活动api
	@Autowired
	private RemoteGoodsBackendService remoteGoodsBackendService;
	
	/**
	 * One coupon per advert matching the name, with gid set to the advert's talrevex id. Stock and
	 * gtype are not filled here.
	 */
	@Override
	public List<ActivityCouponDto> getCouponsByName(String name) throws TuiaCoreException {
		List<ActivityCouponDto> coupons=new ArrayList<>();
		// One coupon is built per returned advert, in the order the service returns them, and no
		// stock call is made for any of them.
		List<AdvertDto> dtos=advertService.getListForActivity(name);
		for(AdvertDto dto:dtos){
			ActivityCouponDto coupon=new ActivityCouponDto();
			coupon.setAdvertId(dto.getId());
			coupon.setAdvertName(dto.getName());
			coupon.setGid(dto.getTalrevexId());
			coupons.add(coupon);
		}
		return coupons;
	}

	@Override
	public ActivityCouponDto getCouponById(Long id) throws TuiaCoreException {
		AdvertDto dto=advertService.selectTalrevexIdById(id);
		// The advert must exist and have a talrevex id. Otherwise the warning is logged and E0204003
		// is thrown.
		if(null!=dto&&null!=dto.getTalrevexId()){	
			//get stock and type from talrevex
			DubboResult<GoodsStockDto> stockResult=remoteGoodsBackendService.findGoodsStock(GoodsTypeEnum.ADVERT,dto.getTalrevexId());
			// A failed remote stock call is fatal. It is logged with the talrevex id and the
			// service message, then raised as E0203005, so a coupon without stock is never
			// returned.
			if (!stockResult.isSuccess()) {
				logger.warn("[Stock] remoteGoodsBackendService.findGoodsStock failed, the talrevexId=[{}], and because of=[{}]", dto.getTalrevexId(), stockResult.getMsg());
				throw new TuiaCoreException(ErrorCode.E0203005);
			} else {
				ActivityCouponDto coupon=new ActivityCouponDto();
				coupon.setAdvertId(dto.getId());
				coupon.setAdvertName(dto.getName());
				coupon.setGid(dto.getTalrevexId());
				// The goods type is always the advert type, the same type used for the stock
				// lookup, so gid and gtype together identify the goods.
				coupon.setGtype(GoodsTypeEnum.ADVERT.getGtype());
				//get stock
				coupon.setStock(stockResult.getResult().getStock());
				return coupon;
			}
		}
		logger.warn("The advert is not exist, the id=[{}]", id);
		throw new TuiaCoreException(ErrorCode.E0204003);
	}

}
