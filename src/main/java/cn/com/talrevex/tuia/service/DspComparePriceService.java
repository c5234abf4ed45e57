package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.AdxAdvertMaterialDO;
import cn.com.talrevex.tuia.domain.vo.OrderJsonVO;
import cn.com.tuia.advert.model.SpmlogReq;

/**
 * @Description: dsp比价服务
 */
public interface DspComparePriceService {

    /**
     * 初始化广告信息
     */
    void init();

    /**
     * 定时更新dsp资源缓存
     * @param time
     */
    void updateAdxAdvertCache(String time);

    /**
     * 获取dsp资源缓存
     * @param adxId
     * @param adxAdvertId
     * @return
     */
    AdxAdvertMaterialDO getAdxAdvertCache(Long adxId, Long adxAdvertId);

    /**
     * 获取有效dsp资源
     * @param adxId
     * @param instantBidding
     * @return
     */
    AdxAdvertMaterialDO getValidAdxAdvert(Long adxId, Long instantBidding);

    /**
     * 通过adxAdvertId获取精准广告
     * @param adxAdvertId
     * @param sspId
     * @return
     */
    AdxAdvertMaterialDO getAdxAdvertByAdxAdvertId(Long adxAdvertId, Long sspId);

    /**
     * The show, consume and click logs all take the same three inputs: the spm log request, the
     * order and its JSON view object.
     */
    void adxAdvertShowLog(SpmlogReq spmlogReq, AdvertOrderDO order, OrderJsonVO jsonVO);

    void adxAdvertConsumeLog(SpmlogReq spmlogReq, AdvertOrderDO order, OrderJsonVO jsonVO);

    /**
     * Keep this signature matching the show and consume log methods.
     */
    void adxAdvertClickLog(SpmlogReq spmlogReq, AdvertOrderDO order, OrderJsonVO jsonVO);
}
