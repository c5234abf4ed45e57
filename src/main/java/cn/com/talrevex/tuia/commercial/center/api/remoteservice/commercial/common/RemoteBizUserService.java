/*
 * Exposes a single remote lookup from a CommercialUserReq to a BizUserDto. Unlike the finance
 * interfaces, it declares no checked BizException, so callers need no catch clause for it.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.common;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.BizUserDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.CommercialUserReq;

@AdvancedFeignClient
public interface RemoteBizUserService {
    /**
     * 根据openId  openIdType  appId 拉取customId
     * @param CommercialUserReq
     * @return BizUserDto
     */
    BizUserDto queryBizUser(CommercialUserReq CommercialUserReq);

}
