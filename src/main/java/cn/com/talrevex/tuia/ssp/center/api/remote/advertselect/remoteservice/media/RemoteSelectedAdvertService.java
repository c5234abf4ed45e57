/*
 * Declares one remote call that saves a tag selection strategy from a SaveTagSelectedReq and
 * returns the outcome as a TagShieldStrategyResultDto.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.remoteservice.media;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.TagShieldStrategyResultDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req.SaveTagSelectedReq;

@AdvancedFeignClient
public interface RemoteSelectedAdvertService {

    /**
     * 保存标签选择策略
     * @param saveTagSelectedReq
     */
    TagShieldStrategyResultDto saveTagSelectedStrategy(SaveTagSelectedReq saveTagSelectedReq);

}
