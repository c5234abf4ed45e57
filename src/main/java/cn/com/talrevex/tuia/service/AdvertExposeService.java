/*
 * Declares the billing and logging steps around a served advert: coupon lookup, charging for
 * normal and dsp adverts, dsp order insertion, dsp exposure logging and re-logging from an spm log
 * request. Both charging calls take the response built so far and also return an ObtainAdvertRsp.
 * The FilterResult and price view object are passed in from the earlier selection steps.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderExtDO;
import cn.com.talrevex.tuia.domain.dataobject.AdxAdvertMaterialDO;
import cn.com.talrevex.tuia.domain.model.AdvertCoupon;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.domain.vo.AdxAdvertPriceVO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.tuia.advert.exception.ReadableMessageException;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;
import cn.com.tuia.advert.model.SpmlogReq;
import cn.com.tuia.advert.model.dsp.AdxAdvertPriceDto;

public interface AdvertExposeService {

    /**
     * 广告的优惠券（本地缓存）
     */
    AdvertCoupon getAdvertCoupon(AdvertVO advert) throws TuiaException;

    /**
     * 扣费
     */
    ObtainAdvertRsp finishBiz(ObtainAdvertReq req, ObtainAdvertRsp rsp, Long priceSettingId, AdvertVO advert, FilterResult filterResult, AdvertPriceVO advertPriceVO, Long licVersion, AdvertFilter filter) throws TuiaException;

    /**
     * dsp扣费
     *
     * @param req
     * @param rsp
     * @param material
     * @param filterResult
     * @param advertPriceVO
     * @return
     * @throws TuiaException
     */
    ObtainAdvertRsp finishBizForDsp(ObtainAdvertReq req, ObtainAdvertRsp rsp, AdxAdvertMaterialDO material, FilterResult filterResult, AdxAdvertPriceVO advertPriceVO) throws TuiaException;

    /**
     * Takes both the order and its extension record. Unlike the charging calls, it declares
     * ReadableMessageException instead of TuiaException.
     */
    void insertDspAdvertOrder(AdvertOrderDO orderDO, AdvertOrderExtDO adverOrderExtDO) throws ReadableMessageException;

    /**
     * dsp曝光日志
     *
     * @param req
     * @param rsp
     * @param dspMatchedInfo
     */
    void dspLaunchLog(ObtainAdvertReq req, ObtainAdvertRsp rsp, AdxAdvertPriceDto dspMatchedInfo);

    /**
     * Needs only the spm log request, with no advert or response arguments.
     */
    void reLog(SpmlogReq spmlog);
}
