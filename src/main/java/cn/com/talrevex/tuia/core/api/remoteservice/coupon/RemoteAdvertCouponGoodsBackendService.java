package cn.com.talrevex.tuia.core.api.remoteservice.coupon;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.coupon.AdvertNewCouponGoodsDto;

import java.util.List;

/**
 * Feign client for coupon-grabbing plans. Every method declares the checked BizException, so
 * callers must catch or rethrow it. Business failures arrive this way rather than as a wrapped
 * result.
 */
@AdvancedFeignClient
public interface RemoteAdvertCouponGoodsBackendService {

	/**
	 * 创建抢券计划
	 * @param advertCouponGoods
	 * @return
	 * @throws BizException
	 */
	Boolean createAdvertCouponGoods(AdvertNewCouponGoodsDto advertCouponGoods) throws BizException;

	/**
	 * 修改抢券计划
	 * @param advertCouponGoods
	 * @return
	 * @throws BizException
	 */
	Boolean editAdvertCouponGoods(AdvertNewCouponGoodsDto advertCouponGoods) throws BizException;

	/**
	 * 根据id查找抢券计划
	 * @param id
	 * @return
	 */
	AdvertNewCouponGoodsDto find(Long id) throws BizException;

	/**
	 * 根据条件查找抢券计划id
	 * @param orientationName
	 * @return
	 * @throws BizException
	 */
	List<Long> findByNameGoodIds(String orientationName) throws BizException;

	/**
	 * 根据抢券计划id查询
	 * @param advertIds
	 * @return
	 * @throws BizException
	 */
	List<AdvertNewCouponGoodsDto> findByAcgIds(List<Long> advertIds) throws BizException;
    /**
     * 查询广告id
     * @param queryStr 查询条件
     * @return 广告id列表
     */
    List<Long> selectAdvetIdsByLink(String queryStr) throws BizException;




}
