/*
 * Declares a Feign client for Dyh slot pushes: a paged list and a separate count, both driven by
 * the same ReqDyhSlotPushDto.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.DyhSlotPushDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqDyhSlotPushDto;

@AdvancedFeignClient
public interface RemoteDyhSlotPushService {

    PageResultDto<DyhSlotPushDto> listDyhSlotPushByLimit(ReqDyhSlotPushDto req);

    Integer getDyhSlotPushCount(ReqDyhSlotPushDto req);

}
