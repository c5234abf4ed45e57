package cn.com.talrevex.tuia.service;

import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

/**
 * @Description: 联通积分消耗服务
 */
public interface LianTongIntegralConsumeService {

    /**
     * 联通页面投放逻辑: 过滤联通流量 -> 返回自定义广告位/大卖场
     * @param obtainAdvertReqDTO
     * @return
     */
    ObtainAdvertRsp lianTongIntegralConsumeObtainAdvert (ObtainAdvertReq obtainAdvertReqDTO);

}
