package cn.com.talrevex.tuia.service.router;

import cn.com.tuia.advert.model.ObtainAdvertReq;

/**
 * 投放层实验
 *
 */
public interface PromoteABTestService {

    /**
     * 获取添加实验流量后的链接
     */
    String getPromoteUrl(ObtainAdvertReq obtainAdvertReq, Long advertId, Long hitPromoteId);
}
