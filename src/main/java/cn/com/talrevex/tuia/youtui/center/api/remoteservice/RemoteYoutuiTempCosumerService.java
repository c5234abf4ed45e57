/*
 * Declares one remote call, findOrCreateConsumer, that takes and returns a YoutuiTmpConsumerDto.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiTmpConsumerDto;

/**
 * @Description 游客服务
 *
 */
@AdvancedFeignClient
public interface RemoteYoutuiTempCosumerService {

    YoutuiTmpConsumerDto findOrCreateConsumer(YoutuiTmpConsumerDto consumerDto);
}
