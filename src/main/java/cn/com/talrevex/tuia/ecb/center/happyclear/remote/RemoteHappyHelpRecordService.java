/*
 * Remote client for help records: insert one and get a Long back, perform a help action that may
 * throw BizException, and list records by consumer, type and app id.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.happyclear.dto.HappyClearHelpRecordDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteHappyHelpRecordService {

    Long insert(HappyClearHelpRecordDto happyHelpRecordDto);

    void doHelp(Long consumerId, Integer type, Long taskId, String appId) throws BizException;

    List<HappyClearHelpRecordDto> selectHelpList(Long consumerId, Integer type, String appId);
}
