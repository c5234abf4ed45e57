/*
 * Declares a Feign client for Dyh directional-apply records. It offers insert, update and paged
 * listing through PageResultDto, and each call returns a plain value rather than a DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.DyhApplyDirectionalRecordDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqDyhApplyDirectionalRecordDto;

@AdvancedFeignClient
public interface RemoteDyhApplyDirectionalRecordService {

    Integer insert(DyhApplyDirectionalRecordDto dyhApplyDirectionalRecordDto);

    Integer updateDyhApplyDirectionalRecord(DyhApplyDirectionalRecordDto record);

    PageResultDto<DyhApplyDirectionalRecordDto> listDyhApplyDirectionalByLimit(ReqDyhApplyDirectionalRecordDto req);
}
