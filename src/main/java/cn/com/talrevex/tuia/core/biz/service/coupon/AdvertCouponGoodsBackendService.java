package cn.com.talrevex.tuia.core.biz.service.coupon;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.coupon.AdvertNewCouponGoodsDto;

import java.util.List;

/**
 * description: 后台的广告信息的服务接口
 */
public interface AdvertCouponGoodsBackendService {

    /**
     * 新增广告信息
     * @param advertCouponBackDto
     * @return
     * @throws BizException
     */
    public Boolean addAdvertCouponBack(AdvertNewCouponGoodsDto advertCouponBackDto) throws BizException;

    /**
     * 更新广告信息
     * @param advertCouponBackDto
     * @return
     * @throws BizException
     */
    public Boolean updateAdvertCouponBack(AdvertNewCouponGoodsDto advertCouponBackDto) throws BizException;

    /**
     * 根据广告id查询广告信息
     * @param advertId
     * @return
     * @throws BizException
     */
    public AdvertNewCouponGoodsDto findCoupon(Long advertId) throws BizException;

    /**
     * 根据广告名称查询广告id
     * @param name
     * @return
     * @throws BizException
     */
    public List<Long> findByNameGoodIds(String name) throws BizException;

    /**
     * 根据 acgIds 查询返回 AdvertNewCouponGoodsDto 集合
     * @param acgIds
     * @return
     * @throws BizException
     */
    public List<AdvertNewCouponGoodsDto> findByAcgIds(List<Long> acgIds) throws BizException;

    /**
     * 通过商品链接获取广告id
     * @param url
     * @return
     * @throws BizException
     */
    public List<Long> selectAdvetIdsByLink(String url) throws BizException;

}
