package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.abtest.ABResult;

/**
 * 添加实验抽象接口
 */
public interface   ExpNetCarrierService {

    /**
     * AB实验层CODE
     * @return
     */
    public String getLayerCode();

    /**
     * 构建实验参数
     * @param advQueryParam
     * @param abResult
     */
    public void buildExpParam(AdvQueryParam advQueryParam, ABResult abResult);
}
