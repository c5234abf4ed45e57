/*
 * Stores and reads coupon-goods advert records for the backend by converting between
 * AdvertNewCouponGoodsDto and AdvertCouponBackDO and delegating to AdvertCouponBackDAO. The two
 * write methods share one conversion: a bean copy, then explicit setting of advertId and two
 * boolean flags as 1/0 integers. Update acts as an upsert by inserting when no row was updated.
 * Every method catches any exception, logs it with the key it was called with, and rethrows a
 * BizException built from the exception's message.
 */
package cn.com.talrevex.tuia.core.biz.service.coupon.impl;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.coupon.AdvertNewCouponGoodsDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertCouponBackDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertCouponBackDO;
import cn.com.talrevex.tuia.core.biz.service.coupon.AdvertCouponGoodsBackendService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * description: 广告信息服务
 */
@Service
public class AdvertCouponGoodsBackendServiceImpl implements AdvertCouponGoodsBackendService {

    private static final Logger logger = LoggerFactory.getLogger(AdvertCouponGoodsBackendServiceImpl.class);

    /**
     * The single data store that all six methods read from or write to.
     */
    @Autowired
    private AdvertCouponBackDAO advertCouponBackDAO;


    @Override
    public Boolean addAdvertCouponBack(AdvertNewCouponGoodsDto advertCouponBackDto) throws BizException {
        try {
            // The generic copy runs first, so the explicit setters after it win for advertId and
            // both flags.
            AdvertCouponBackDO advertCouponBackDO = (AdvertCouponBackDO) BeanUtils.copy(advertCouponBackDto, AdvertCouponBackDO.class);
            advertCouponBackDO.setAdvertId(advertCouponBackDto.getAdvertId());
            // Booleans become integer flags, for example isWeixin true stored as 1 and false as 0.
            advertCouponBackDO.setIsWeixin(advertCouponBackDto.isWeixin() ? 1 : 0);
            advertCouponBackDO.setDisplayMenu(advertCouponBackDto.isDisplayMenu() ? 1 : 0);
            // Success means the DAO reported at least one affected row; zero rows gives false
            // rather than an exception.
            return advertCouponBackDAO.addAdvertCouponBack(advertCouponBackDO) > 0;
        } catch (Exception e) {
            // Any failure in conversion or the DAO ends here, so callers only ever see
            // BizException from this method.
            logger.error("addAdvertCouponBack error, advertId=[{}]", advertCouponBackDto.getAdvertId(), e);
            throw new BizException(e.getMessage());
        }
    }

    @Override
    public Boolean updateAdvertCouponBack(AdvertNewCouponGoodsDto advertCouponBackDto) throws BizException {
        try {
            // Same conversion as addAdvertCouponBack; the two must be changed together or inserts
            // and updates will store different values.
            AdvertCouponBackDO advertCouponBackDO = (AdvertCouponBackDO) BeanUtils.copy(advertCouponBackDto, AdvertCouponBackDO.class);
            advertCouponBackDO.setAdvertId(advertCouponBackDto.getAdvertId());
            advertCouponBackDO.setIsWeixin(advertCouponBackDto.isWeixin() ? 1 : 0);
            advertCouponBackDO.setDisplayMenu(advertCouponBackDto.isDisplayMenu() ? 1 : 0);
            int updateResult = advertCouponBackDAO.updateAdvertCouponBack(advertCouponBackDO);
            // Zero updated rows means no record exists for this advert, so the same object is
            // inserted; for example, update 0 and insert 1 returns true.
            if (updateResult == 0) {
                updateResult = advertCouponBackDAO.addAdvertCouponBack(advertCouponBackDO);
            }
            return updateResult > 0;
        } catch (Exception e) {
            logger.error("updateAdvertCouponBack error, advertId=[{}]", advertCouponBackDto.getAdvertId(), e);
            throw new BizException(e.getMessage());
        }
    }


    @Override
    public AdvertNewCouponGoodsDto findCoupon(Long advertId) throws BizException {
        try {
            AdvertCouponBackDO advertCouponBackDO = advertCouponBackDAO.findCoupon(advertId);
            // The DAO record is translated back into the DTO type the interface returns.
            return (AdvertNewCouponGoodsDto) BeanTranslateUtil.translateObject(advertCouponBackDO, AdvertNewCouponGoodsDto.class);
        } catch (Exception e) {
            logger.error("findCoupon error, advertId=[{}]", advertId, e);
            throw new BizException(e.getMessage());
        }
    }

    @Override
    public List<Long> findByNameGoodIds(String name) throws BizException {
        try {
            // Name matching is done entirely by the DAO query.
            return advertCouponBackDAO.findAdvertIdsByName(name);
        } catch (Exception e) {
            logger.error("findByNameGoodIds error, couponName=[{}]", name, e);
            throw new BizException(e.getMessage());
        }
    }


    @Override
    public List<AdvertNewCouponGoodsDto> findByAcgIds(List<Long> acgIds) throws BizException {
        try {
            // The acgIds are passed to the DAO as advert ids.
            List<AdvertCouponBackDO> advertCouponBackDOS = advertCouponBackDAO.findCouponByAdvertIds(acgIds);
            return BeanTranslateUtil.translateListObject(advertCouponBackDOS, AdvertNewCouponGoodsDto.class);
        } catch (Exception e) {
            // The id list is serialised to JSON so the whole list appears in the log entry.
            logger.error("findByAcgIds error, advertIds=[{}]", JSONObject.toJSONString(acgIds), e);
            throw new BizException(e.getMessage());
        }
    }

    @Override
    public List<Long> selectAdvetIdsByLink (String url) throws BizException {
        try {
            // The link is handed unchanged to the DAO's URL lookup.
            return advertCouponBackDAO.selectAdvetIdsByUrl(url);
        } catch (Exception e) {
            logger.error("selectAdvetIdsByLink error, link=[{}]", url, e);
            throw new BizException(e.getMessage());
        }
    }

}
