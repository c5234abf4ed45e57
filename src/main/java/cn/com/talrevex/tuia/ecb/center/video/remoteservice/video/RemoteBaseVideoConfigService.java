/*
 * Remote interface for reading and saving four kinds of video configuration: base video settings,
 * per-activity settings, third-party media settings and video ad entries. Most reads and the list
 * saves are keyed by a Long video id, while third-media config is keyed by an Integer media type.
 * Every method declares BizException.
 */
package cn.com.talrevex.tuia.ecb.center.video.remoteservice.video;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.video.dto.config.BaseActivityVideoConfigDto;
import cn.com.talrevex.tuia.ecb.center.video.dto.config.BaseThirdMediaConfigDto;
import cn.com.talrevex.tuia.ecb.center.video.dto.config.BaseVideoConfigDto;
import cn.com.talrevex.tuia.ecb.center.video.dto.config.TuiaVideoConfigDto;

import java.util.List;

/**
 * @Description 视频设置类特殊接口
 */
@AdvancedFeignClient
public interface RemoteBaseVideoConfigService {

    /**
     * 保存视频基础配置信息
     * @param baseVideoConfigDto
     * @return
     */
    Long saveBaseVideoConfig(BaseVideoConfigDto baseVideoConfigDto) throws BizException;

    Boolean saveBaseActivityVideoConfig(BaseActivityVideoConfigDto baseActivityVideoConfigDto) throws BizException;

    Boolean saveThirdMediaConfig(BaseThirdMediaConfigDto baseThirdMediaConfigDto) throws BizException;

    Boolean saveTuiaVideoConfig(TuiaVideoConfigDto tuiaVideoConfigDto) throws BizException;

    BaseVideoConfigDto getBaseVideoConfig(Long videoId) throws BizException;

    BaseThirdMediaConfigDto getBaseThirdMediaConfig(Integer mediaType) throws BizException;

    /**
     * The lookup key combines the video id and the media type, not the video id alone.
     */
    BaseActivityVideoConfigDto getActivityVideoConfig(Long videoId, Integer mediaType) throws BizException;

    /**
     * Returns all ad entries for one video id as a list, each carrying its own videoOrder.
     */
    List<TuiaVideoConfigDto> getTuiaVideoConfigList(Long videoId) throws BizException;

    /**
     * The video id travels beside the list, so a single call ties all entries to one video.
     */
    Boolean saveBaseActivityVideoConfigList(List<BaseActivityVideoConfigDto> baseActivityVideoConfigDtoList, Long videoId) throws BizException;

    Boolean saveTuiaVideoConfigList(List<TuiaVideoConfigDto> tuiaVideoConfigDtoList, Long videoId) throws BizException;
}
