package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.abtest.ABResult;
import cn.com.tuia.advert.model.ObtainAdvertReq;

/**
 * 添加实验抽象接口，给单个广告主放流量使用
 */
public interface ExpAppLimitReleaseService {

    /**
     * AB实验层CODE
     * @return
     */
    public String getLayerCode();

    /**
     * 构建实验参数
     * @param obtainAdvertReq
     * @param advQueryParam
     * @param abResult
     */
    public void buildExpParam(ObtainAdvertReq obtainAdvertReq, AdvQueryParam advQueryParam, ABResult abResult);
}
