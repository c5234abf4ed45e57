package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.tuia.advert.model.ObtainAdvertReq;

/**
 * 流量转化模型 分成服务类
 *
 */
public interface TransferService {

    /**
     * 流量转化模型的唯一extra key
     * @return String
     */
    String getExperimentUniqueKey();

    /**
     * 修改ab测试extra信息中的matchMode字段
     * @param obtainAdvertReq req
     * @param advQueryParam 参数
     * @return void
     */
    void transferAbtestData(ObtainAdvertReq obtainAdvertReq, AdvQueryParam advQueryParam);
}
