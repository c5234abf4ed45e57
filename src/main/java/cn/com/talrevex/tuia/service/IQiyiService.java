/*
 * Declares a traffic-source check on an ad request and a replace decision for a priced advert.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.tuia.advert.model.ObtainAdvertReq;

public interface IQiyiService {

    boolean isIQiyiFlow(ObtainAdvertReq obtainAdvertReq);

    boolean isReplace(ObtainAdvertReq obtainAdvertReq,AdvertPriceVO advertVO,String appTypeTag);
}
