/*
 * Declares a remote client interface, marked with AdvancedFeignClient, for saving video
 * configuration. It has four save operations: base video, activity video, third-party media and
 * Tuia video settings. Each one takes its own DTO, returns a Boolean and may throw BizException.
 */
package cn.com.talrevex.tuia.ecb.center.video.remoteservice.video;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.video.dto.config.BaseActivityVideoConfigDto;
import cn.com.talrevex.tuia.ecb.center.video.dto.config.BaseThirdMediaConfigDto;
import cn.com.talrevex.tuia.ecb.center.video.dto.config.BaseVideoConfigDto;
import cn.com.talrevex.tuia.ecb.center.video.dto.config.TuiaVideoConfigDto;

/**
 * @description: 视频数据的配置
 **/
@AdvancedFeignClient
public interface RemoteBaseVideoConfigService {
    /**
     * 配置基础视频配置
     */
    Boolean saveBaseVideoConfig(BaseVideoConfigDto baseVideoConfigDto) throws BizException;

    /**
     * 保存活动视频配置
     */
    Boolean saveBaseActivityVideoConfig(BaseActivityVideoConfigDto baseActivityVideoConfigDto) throws BizException;

    /**
     * Saves the third-party media settings. The result is a boxed Boolean, so callers that unbox
     * it should allow for null.
     */
    Boolean saveThirdMediaConfig(BaseThirdMediaConfigDto baseThirdMediaConfigDto) throws BizException;

    /**
     * Saves the Tuia video settings; the result is a boxed Boolean, the same as the other saves.
     */
    Boolean saveTuiaVideoConfig(TuiaVideoConfigDto tuiaVideoConfigDto) throws BizException;
}
