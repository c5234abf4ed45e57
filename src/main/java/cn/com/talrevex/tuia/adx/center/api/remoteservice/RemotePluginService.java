/*
 * Remote contract for activity plugins, their skins and their configuration options. Skins and
 * plugins each have save, select-by-id, paged select and delete calls. Options come in two sets
 * with the same shape: the PluginOption set, marked deprecated, and the ActivityOption set.
 * Further calls pick out available plugins (general, embedded, responsive, timed), toggle open
 * status, and update direct app and slot bindings. Most calls wrap results in DubboResult, but
 * several return bare values.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ActivityOptionDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ActivityPluginDto;
import cn.com.talrevex.tuia.adx.center.api.dto.PluginOptionDto;
import cn.com.talrevex.tuia.adx.center.api.dto.PluginSkinDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;

@AdvancedFeignClient
public interface RemotePluginService {

    /**
     * 保存插件皮肤
     *
     * @return id
     */
    DubboResult<Long> saveSkin(PluginSkinDto pluginSkin);

    /**
     * 根据id查询皮肤信息
     */
    DubboResult<PluginSkinDto> selectSkinById(Long id);

    /**
     * Pages by pageNo and pageSize with no other filter.
     */
    DubboResult<PageDto<PluginSkinDto>> selectSkinByPage(Integer pageNo, Integer pageSize);

    /**
     * 根据pluginId查询参数列表(旧版Plugin_option表，已废弃)
     */
    @Deprecated
    DubboResult<List<PluginOptionDto>> selectOptionByPluginId(Long pluginId, Boolean all);

    /**
     * ActivityOption counterpart of selectOptionByPluginId with the same arguments; all is passed
     * through as given.
     */
    DubboResult<List<ActivityOptionDto>> selectActivityOptionByPluginId(Long pluginId, Boolean all);

    /**
     * 根据id查询配置参数(旧版Plugin_option表，已废弃)
     */
    @Deprecated
    DubboResult<PluginOptionDto> selectOption(Long optionId);

    /**
     * ActivityOption counterpart of selectOption, looked up by the same optionId.
     */
    DubboResult<ActivityOptionDto> selectActivityOption(Long optionId);

    /**
     * 保存配置参数(旧版Plugin_option表，已废弃)
     *
     * @return 影响行数
     */
    @Deprecated
    DubboResult<Integer> saveOption(List<PluginOptionDto> options);

    /**
     * ActivityOption counterpart of saveOption, also returning an Integer count.
     */
    DubboResult<Integer> saveActivityOptions(List<ActivityOptionDto> options);

    /**
     * 批量删除配置参数(旧版Plugin_option表，已废弃)
     */
    @Deprecated
    DubboResult<Integer> deleteBatchOptions(List<Long> optionIds);

    /**
     * ActivityOption counterpart of deleteBatchOptions over the same id list.
     */
    DubboResult<Integer> deleteBatchActivityOptions(List<Long> optionIds);

    /**
     * 保存插件
     */
    DubboResult<Long> saveActivtiyPlugin(ActivityPluginDto pluginDto);

    DubboResult<ActivityPluginDto> selectActivityPluginById(Long id);

    /**
     * Lookup by an id list; unlike selectActivityPluginById, it is limited to available plugins.
     */
    DubboResult<List<ActivityPluginDto>> selectAvailablePluginByIds(List<Long> ids);

    /**
     * This four-filter overload has no explicit mapping; the five-argument overload below declares
     * one.
     */
    DubboResult<PageDto<ActivityPluginDto>> selectActivtiyPluginByPage(Integer pageNo, Integer pageSize, Long consumerId,
            String name);

    List<ActivityPluginDto> selectAllPluginByType(Integer resourceType);

    /**
     * The overloads share a method name, so this one carries its own mapping value to keep the two
     * remote calls apart.
     */
    @RequestMapping(value = "selectActivtiyPluginByPageType")
    DubboResult<PageDto<ActivityPluginDto>> selectActivtiyPluginByPage(Integer pageNo, Integer pageSize, Long consumerId,
            String name, Integer resourceType);


    /**
     * 数游插件搜索
     * <p>各字段与开关为交集关系
     * <p>开关为0表示不开启
     */
    DubboResult<PageDto<ActivityPluginDto>> selectActivtiyPluginsByPage(Integer pageNo, Integer pageSize, Long consumerId,
            String name, Integer resourceType, Integer openStatus);

    DubboResult<Integer> updateOpenStatus(ActivityPluginDto pluginDto);

    /**
     * Applies one openStatus value to every id in the list.
     */
    DubboResult<Integer> batchUpdateOpenStatus(List<Long> ids, Integer openStatus);

    DubboResult<Integer> updateDirectApp(ActivityPluginDto pluginDto);

    DubboResult<Integer> updateDirectSlot(ActivityPluginDto pluginDto);

    DubboResult<Integer> deletePluginById(Long id);

    DubboResult<Integer> deleteSkinById(Long id);

    /**
     * 查询可用的活动插件（查询条件：！embedded && !responsive && !timing && status != 2 && open_status = 1 && skyrocket = 0）
     * 1.状态为非待审核
     * 2.开关为开启
     * 3.无需快手一致性检查
     */
    DubboResult<List<ActivityPluginDto>> selectAvailableActivityPlugin();

    /**
     * 按条件拉取可用嵌入式插件
     * param eq resourceType&embedded
     */
    DubboResult<List<ActivityPluginDto>> selectAvailableEmbeddedPlugin(Long appId, String resourceType);

    /**
     * 根据id拉取可用嵌入式插件
     */
    DubboResult<List<ActivityPluginDto>> selectAvailableEmbeddedPluginById(Long id);

    /**
     * Returns a single Long for the given skinId.
     */
    DubboResult<Long> selectAvilPluginBySkinId(Long skinId);

    /**
     * 查询可用的响应式插件（条件：responsive=1 && open_status=1）
     */
    DubboResult<List<ActivityPluginDto>> selectAvailableResponsivePlugin();

    /**
     * 查询定时抓取插件
     * 选取条件：（分钟，小时，日期条件为!空）
     */
    DubboResult<List<ActivityPluginDto>> selectAvailablePluginByMinute();

    /**
     * The status is passed separately from the plugin DTO.
     */
    DubboResult<Boolean> updateTimingRides(ActivityPluginDto pluginDto, Integer status);

    /**
     * Takes no arguments and returns a raw String.
     */
    String getRedis();

    /**
     * Takes both pluginId and consumerId and returns a primitive boolean.
     */
    boolean submitAudit(Long pluginId, Long consumerId);

    List<ActivityPluginDto> selectPluginLikeIdOrName(ActivityPluginDto activityPluginDto);

    /**
     * Bare int counterpart of updateDirectApp; updateRspDirectSlot pairs with updateDirectSlot the
     * same way.
     */
    int updateRspDirectApp(ActivityPluginDto pluginDto);

    int updateRspDirectSlot(ActivityPluginDto pluginDto);

    /**
     * Takes no arguments and returns plugin ids.
     */
    List<Long> selectPlugins();

    /**
     * Batch update over a list of DTOs, returning an int.
     */
    int updateBatch(List<ActivityPluginDto> activityPluginDtos);
}
