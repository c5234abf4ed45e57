/*
 * Declares two log reports built from an spm log request, an advert and an order number. The
 * standard form also takes an OrderJsonVO.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.domain.vo.OrderJsonVO;
import cn.com.tuia.advert.model.SpmlogReq;

public interface DataReportService {

    /**
     * Takes the same spm log, advert and order number as the standard report, but without the
     * order JSON view.
     */
    void reportShouTao(SpmlogReq spmlog, AdvertVO advert, String orderNo);

    /**
     * 发送抺茶日志
     *
     * @param spmlog
     * @param advert
     * @param object
     * @param orderNo
     */
    void reportStandard(SpmlogReq spmlog, AdvertVO advert, OrderJsonVO object, String orderNo);
}
