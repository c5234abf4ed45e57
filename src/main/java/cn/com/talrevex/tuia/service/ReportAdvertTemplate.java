package cn.com.talrevex.tuia.service;

import cn.com.tuia.advert.model.SpmlogReq;

/**
 * 资源位广告上报结果的模板
 */
public interface ReportAdvertTemplate {

    /**
     * 上报给广告位日志结果
     *
     * @param pageid
     * @param appSpm
     * @param ip
     * @param userAgent
     * @param spmlogReq
     * @return void
     */
    public void report2Advert(String pageid, String appSpm, String ip, String userAgent, SpmlogReq spmlogReq);
}
