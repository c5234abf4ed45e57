/*
 * Declares one operation taking an ObtainAdvertReq and an AdvQueryParam and returning nothing.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.tuia.advert.model.ObtainAdvertReq;

public interface TransferDayuService {
    public void  dayuCutByMajorOcpc(ObtainAdvertReq req, AdvQueryParam param);

}
