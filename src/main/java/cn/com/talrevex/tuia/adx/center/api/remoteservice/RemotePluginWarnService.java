package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ActivityPluginWarnDto;

import java.util.List;

@AdvancedFeignClient
public interface RemotePluginWarnService {

    /**
     * Takes candidate plugin ids and returns a list of ids.
     */
    List<Long> selectOpenWarningPlugins(List<Long> ids);

    /**
     * 插件异常信息查询
     *
     * @param pluginId 插件id
     */
    ActivityPluginWarnDto getPluginWarnDetail(Long pluginId);

    /**
     * Paging starts from beginNum, unlike the pageNo parameter of the other page queries.
     */
    PageDto<ActivityPluginWarnDto> selectOpenWarningByPage(Integer beginNum, Integer pageSize);

    /**
     * 保存更新插件异常配置
     *
     * @param pluginWarnDto 配置信息
     * @return 是否成功
     */
    Boolean saveActivityPluginWarnConfig(ActivityPluginWarnDto pluginWarnDto);

    /**
     * 插件异常设置删除
     *
     * @param pluginId 插件id
     * @return 是否成功
     */
    Boolean deleteByPluginId(Long pluginId);

    /**
     * 最近告警时间更新
     *
     * @param pluginIds 上次告警插件
     * @return 是否成功
     */
    Boolean updateLastWarn(List<Long> pluginIds);
}
