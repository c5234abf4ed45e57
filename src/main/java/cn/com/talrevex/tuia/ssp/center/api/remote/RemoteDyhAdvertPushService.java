/*
 * Declares a Feign client for Dyh advert pushes: update one push, list pushes page by page through
 * PageResultDto, and apply directional settings from a ReqDyhApplyDirectional.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.DyhAdvertPushDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqDyhAdvertPushDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqDyhApplyDirectional;

@AdvancedFeignClient
public interface RemoteDyhAdvertPushService {

    Boolean updateDyhAdvertPush(DyhAdvertPushDto advertPush);

    PageResultDto<DyhAdvertPushDto> listDyhAdvertPushByLimit(ReqDyhAdvertPushDto req);

    /**
     * Returns a plain Boolean, like updateDyhAdvertPush, rather than a DubboResult.
     */
    Boolean applyDirectional(ReqDyhApplyDirectional req);
}
