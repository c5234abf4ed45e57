/*
 * Declares, as an annotated interface with no body here, the calls for mix configuration:
 * templates fetched by app, activity or their own id, per-config reward-video and advert settings,
 * a single default callback limit, cache clearing, day-income jobs and news advert regions. Update
 * calls return nothing or a Boolean, and only the two template updates declare BizException.
 */
package cn.com.talrevex.tuia.ecb.center.mix.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixCallbackLimitConfigDto;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixConfigTemplateDTO;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixNewsRegionDto;
import cn.com.talrevex.tuia.ecb.center.mix.dto.video.MixAdvertConfigDto;
import cn.com.talrevex.tuia.ecb.center.mix.dto.video.MixRewardVideoConfigDto;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixNewsReq;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMixConfigService {

    MixConfigTemplateDTO getConfigTemplateByAppId(Long appId);

    MixConfigTemplateDTO getConfigTemplateByActivityId(Long activityId);

    MixConfigTemplateDTO getConfigTemplate(Long id);

    void updateAppConfig(Long appId, MixConfigTemplateDTO mixConfig) throws  BizException;

    void updateActivityConfig(Long activityId, MixConfigTemplateDTO mixConfig) throws BizException;

    MixRewardVideoConfigDto getRewardVideoConfig(Long mixConfigId);

    void updateRewardVideoConfig(Long mixConfigId, MixRewardVideoConfigDto config);

    /**
     * Takes no key, so it reads the single default limit config rather than a per-app value.
     */
    MixCallbackLimitConfigDto getCallbackLimitDefaultConfig();

    void updateCallbackLimitDefaultConfig(MixCallbackLimitConfigDto config);

    void clearAppConfigCache(Long appId);

    void clearActivityConfigCache(Long activityId);

    MixAdvertConfigDto getAdvertConfig(Long id, Integer type);

    Boolean addAdvertConfig(MixAdvertConfigDto config);

    Boolean updateAdvertConfig(MixAdvertConfigDto config);

    Boolean saveAdvertConfig(MixAdvertConfigDto config);

    /**
     * rewardSceneType is a Long while RewardSceneType.getType returns Integer, so a code such as 6
     * must be widened to 6L before the call.
     */
    JSONObject verifyConfig(Long id, Long rewardSceneType);

    /**
     * 初始化媒体、广告位收益数据
     */
    void initAppAndSlotDayIncome();

    void persistDayIncomeJob(String date);

    List<MixNewsRegionDto> getNewsAdvertConfig(MixNewsReq newsReq);

    Boolean updateNewsAdvertConfig(Long id, Integer region, String title);


}
