/*
 * Declares a single operation that turns an ad request into an ad response.
 */
package cn.com.talrevex.tuia.service;

import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

/**
 * 仿真广告
 */
public interface ImitateAdvertService {

    ObtainAdvertRsp imitateObtainAdvert(ObtainAdvertReq obtainAdvertReq);

}
