/*
 * Declares the remote contract for plugin records: lookups by ID, by version code or by a batch of
 * version codes, full and filtered lists, three paging styles, and insert, update, save and delete
 * operations that report success as Boolean. The interface holds no logic; every result comes from
 * the remote implementation.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.sdk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.TuiaSDKPluginDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteTuiaPluginService {
    /** 获取插件列表 分页 */
    public List<TuiaSDKPluginDTO> listPluginByPage(BaseQueryDto queryDto);

    /** 批量获取插件 */
    List<TuiaSDKPluginDTO> listByVersionCodes(List<Long> pluginVersionCodes);
    /** 获取全部插件 */
    List<TuiaSDKPluginDTO> listAll();

    /**
     * Pages by an explicit page number and size, unlike the query-object paging methods
     * listPluginByPage and listByPage.
     */
    PageResultDto<TuiaSDKPluginDTO> findByPage(Integer pageNo, Integer pageSize);

    List<TuiaSDKPluginDTO> listByParam(String querySql, Integer status);

    PageDto<TuiaSDKPluginDTO> listByPage(BaseQueryDto queryDto);

    TuiaSDKPluginDTO getById(Long id);

    TuiaSDKPluginDTO getByVersionCode(Long versionCode);

    Boolean insertPlugin(TuiaSDKPluginDTO pluginDTO);

    Boolean updatePlugin(TuiaSDKPluginDTO pluginDTO);

    Boolean savePlugin(TuiaSDKPluginDTO pluginDTO);

    Boolean deletePluginByVersionCode(Long versionCode);

    Boolean deletePluginById(Long id);
}
