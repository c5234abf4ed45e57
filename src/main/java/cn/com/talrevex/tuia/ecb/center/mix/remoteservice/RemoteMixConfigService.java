package cn.com.talrevex.tuia.ecb.center.mix.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixBaiDuEmbedAdvertConfigDto;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixCallbackLimitConfigDto;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixConfigInSlotDto;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixConfigResourceDto;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixConfigTemplateDTO;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixNewsRegionDto;
import cn.com.talrevex.tuia.ecb.center.mix.dto.video.MixAdvertConfigDto;
import cn.com.talrevex.tuia.ecb.center.mix.dto.video.MixRewardVideoConfigDto;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixNewsReq;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Feign client for app, activity and slot configuration. Several methods take a bare Long id that,
 * per their docs, is either a slot id or an activity id; the caller must pass the kind the
 * provider expects for the given form. Slot ids are Long here (verifyConfig,
 * updateNewsAdvertConfig) but String in RemoteMixAppService. getMixConfigResource takes resType
 * before appId, unlike the appId-first order elsewhere. Updates and cache clearing are separate
 * calls, so an update does not clear a cache through this interface. The methods declaring
 * BizException report provider-side rejections as a checked exception that callers must handle.
 */
@AdvancedFeignClient
public interface RemoteMixConfigService {

    /**
     * 获取应用配置
     */
    MixConfigTemplateDTO getConfigTemplateByAppId(Long appId);

    /**
     * 获取活动配置
     */
    MixConfigTemplateDTO getConfigTemplateByActivityId(Long activityId);

    /**
     * 获取模板配置
     * @param templateId
     * @return
     */
    MixConfigTemplateDTO getConfigTemplate(Long templateId);


    /**
     * 更新配置模板
     */
    void updateAppConfig(Long appId, MixConfigTemplateDTO configTemplate) throws BizException;

    /**
     * 更新配置模板
     */
    void updateActivityConfig(Long activityId, MixConfigTemplateDTO configTemplate) throws BizException;

    /**
     * 获取看视频配置
     */
    MixRewardVideoConfigDto getRewardVideoConfig(Long appId);

    /**
     * 更新看视频获得金币配置
     */
    void updateRewardVideoConfig(Long appId, MixRewardVideoConfigDto rewardVideoConfigDto);

    /**
     * 获取回调默认配置
     */
    MixCallbackLimitConfigDto getCallbackLimitDefaultConfig();

    /**
     * 更新回调默认配置
     */
    void updateCallbackLimitDefaultConfig(MixCallbackLimitConfigDto limitConfigDto);

    /**
     * 更新活动回调配置
     */
    void updateActivityCallbackConfig(MixCallbackLimitConfigDto callbackLimitConfig, Long activityId);

    /**
     * 清除缓存
     *
     * @param appId
     */
    void clearAppConfigCache(Long appId);


    /**
     * 清除缓存
     *
     * @param activityId
     */
    void clearActivityConfigCache(Long activityId);

    /**
     * 根据广告位Id、广告form获取广告配置
     *
     * @param id           广告位Id、活动Id
     * @param adverConfigTypeMix      广告配置form
     * @return
     */
    MixAdvertConfigDto getAdvertConfig(Long id, Integer adverConfigTypeMix);

    /**
     * 新增广告配置
     *
     * @param adverConfigMixDto
     * @return
     */
    Boolean addAdvertConfig(MixAdvertConfigDto adverConfigMixDto);

    /**
     * 更新该广告位的所有配置
     * @param adverConfigMixDto
     * @return
     */
    Boolean updateAdvertConfig(MixAdvertConfigDto adverConfigMixDto);

    /**
     * 更新广告配置列表的所有配置
     * @param adverConfigMixDtoList
     * @param id 广告位Id或者活动Id
     * @return
     */
    Boolean updateAdvertConfigList(List<MixAdvertConfigDto> adverConfigMixDtoList, Long id);

    /**
     * 新增广告配置列表的所有配置
     * @param adverConfigMixDtoList
     * @param id 广告位Id或者活动Id
     * @return
     */
    Boolean saveAdvertConfigList(List<MixAdvertConfigDto> adverConfigMixDtoList, Long id);
    /**
     * 新增广告配置
     * @param adverConfigMixDto
     * @return
     */
    Boolean saveAdvertConfig(MixAdvertConfigDto adverConfigMixDto);

    /**
     * 配置校验
     * @param appId
     * @param slotId
     * @return
     */
    JSONObject verifyConfig(Long appId, Long slotId);


    /**
     * 初始化媒体及其位的单日收益
     */
    void initAppAndSlotDayIncome();


    /**
     * 持久化任务
     * @param value
     */
    void persistDayIncomeJob(String value);

    /**
     * 根据广告位Id、广告twoform获取广告配置
     *
     * @param newsAdverMixReq
     * @return
     */
    List<MixNewsRegionDto> getNewsAdvertConfig(MixNewsReq newsAdverMixReq);

    /**
     * 更新该广告位的所有配置
     * @param slotId
     * @param twoform
     * @param slotContent
     *
     * @return
     * */
    Boolean updateNewsAdvertConfig(Long slotId, Integer twoform, String slotContent);

    /**
     * 获取配置列表
     * @param appId
     * @param resType
     * @return
     */
    MixConfigResourceDto getMixConfigResource(Integer resType,Long appId) throws BizException;

    /**
     * 存储配置列表
     * @param mixConfigResource
     * @return
     */
    Boolean saveMixConfigResource(MixConfigResourceDto mixConfigResource) throws BizException;

    /**
     * 保存每个位的配置
     * @param mixConfigInSlotDto
     * @return
     */
    Boolean saveSlotConfig(MixConfigInSlotDto mixConfigInSlotDto) throws BizException;
    
    /**
	 * 获取激励视频开启的位
	 */
	public List<Long> getOpenEncourageVideoSwitchSolt();

	/**
	 * 获取百度嵌入式广告配置
	 */
	List<MixBaiDuEmbedAdvertConfigDto> getBaiduEmbedAdvertConfig(Long id, Integer twoform);
}
