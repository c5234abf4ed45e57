package cn.com.talrevex.tuia.ecb.center.mix.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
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
 * 混服云控服务
 */
@AdvancedFeignClient
public interface RemoteMixConfigService {

    /**
     * 根据appId获取混服配置，更新时通过appId查询
     * @param appId
     * @return
     */
    MixConfigTemplateDTO getConfigTemplateByAppId(Long appId);

    /**
     * 根据activityId查询配置，优先返回活动配置，再返回应用配置。查询时通过activityId查询
     * @param activityId
     * @return
     */
    MixConfigTemplateDTO getConfigTemplateByActivityId(Long activityId);

    /**
     * 根据id查询配置
     * @param id
     * @return
     */
    MixConfigTemplateDTO getConfigTemplate(Long id);

    /**
     * 根据appId更新应用配置
     * @param appId
     * @param configTemplate
     */
    void updateAppConfig(Long appId, MixConfigTemplateDTO configTemplate) throws BizException;

    /**
     * 根据activityId更新活动配置
     * @param activityId
     * @param configTemplate
     */
    void updateActivityConfig(Long activityId, MixConfigTemplateDTO configTemplate) throws BizException;

    /**
     * 激励视频配置
     * @param activityId
     * @return
     */
    MixRewardVideoConfigDto getRewardVideoConfig(Long activityId);


    /**
     * 更新激励视频配置
     * @param activityId
     * @param config
     */
    void updateRewardVideoConfig(Long activityId, MixRewardVideoConfigDto config);

    /**
     * 查询回调限制的默认配置
     * @return
     */
    MixCallbackLimitConfigDto getCallbackLimitDefaultConfig();

    /**
     * 更新回调限制的默认配置
     * @param config
     */
    void updateCallbackLimitDefaultConfig(MixCallbackLimitConfigDto config);

    /**
     * 设置回调限制的活动配置
     * @param config 非空：修改；为null：删除
     * @param activityId 活动id
     */
    void updateActivityCallbackConfig(MixCallbackLimitConfigDto config, Long activityId);

    /**
     * 通过appId清除混服配置缓存
     *
     * @param appId 应用id
     */
    void clearAppConfigCache(Long appId);

    /**
     * 通过activityId清除混服配置缓存
     *
     * @param activityId 活动id
     */
    void clearActivityConfigCache(Long activityId);
    
    /**
     * 根据广告类型&&活动编号查询广告账号
     * @param activityId
     * @param advertType
     * @return
     */
    MixAdvertConfigDto getAdvertConfig(Long activityId, Integer advertType);
    
    /**
     * 添加广告账号配置
     * @param advertConfig
     * @return
     */
    Boolean addAdvertConfig(MixAdvertConfigDto advertConfig);
    
    /**
     * 修改广告账号配置
     * @param advertConfig
     * @return
     */
    Boolean updateAdvertConfig(MixAdvertConfigDto advertConfig);
    
    /**
     * 修改广告账号配置
     * @param advertConfigs
     * @param activityId
     * @return
     */
    Boolean updateAdvertConfigList(List<MixAdvertConfigDto> advertConfigs, Long activityId );
    
    /**
     * 保存广告账号配置
     * @param advertConfigs
     * @param activityId
     * @return
     */
    Boolean saveAdvertConfigList(List<MixAdvertConfigDto> advertConfigs, Long activityId );
    
    /**
     * Takes only the DTO, with no separate activityId like the list variants. It sits beside
     * addAdvertConfig and updateAdvertConfig, so check which write it performs before choosing it.
     */
    Boolean saveAdvertConfig(MixAdvertConfigDto advertConfig);
    /**
     *包含token,广告主
     * @param appId
     * @param activityId
     * @return
     */
    JSONObject verifyConfig(Long appId, Long activityId);

    /**
     * 每个应用广告位当天收入定时任务
     */
    void initAppAndSlotDayIncome();

    /**
     * 持久化 日期是day的各应用广告位的收入
     *
     * @param day day的形式是 yyyy-MM-dd
     */
    void persistDayIncomeJob(String day);

    /**
     * Unlike the resource and slot methods below, this declares no BizException. Callers therefore
     * get no checked business error from it.
     */
    List<MixNewsRegionDto> getNewsAdvertConfig(MixNewsReq req);

    /**
     * params travels as a raw string and nothing here parses or checks it. Writers and
     * getNewsAdvertConfig must agree on its format for the given activity and type.
     */
    Boolean updateNewsAdvertConfig(Long activityId, Integer type, String params);

    /**
     * 获取lp广告位配置
     * @param type
     * @param activityId
     * @return
     */
    MixConfigResourceDto getMixConfigResource(Integer type, Long activityId) throws BizException;
    
    /**
     * 新增lp广告位配置
     * @param resource
     * @return
     */
    Boolean saveMixConfigResource(MixConfigResourceDto resource) throws BizException;
    

    /**
     * 保存广告位配置
     * @param config
     * @return
     */
    Boolean saveSlotConfig(MixConfigInSlotDto config) throws BizException;

    /**
     * 获取开启了激励广告主开关的广告位列表
     * @return
     */
    List<Long> getOpenEncourageVideoSwitchSolt();
}
