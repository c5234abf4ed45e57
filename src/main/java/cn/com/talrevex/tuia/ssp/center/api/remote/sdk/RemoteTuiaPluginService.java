package cn.com.talrevex.tuia.ssp.center.api.remote.sdk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.TuiaSDKPluginDTO;

import java.util.List;

/**
 * Feign client for SDK plugins. A plugin can be addressed either by id or by versionCode, so
 * single lookups and deletes come in both forms; keep them in step when changing keys.
 * listPluginByPage returns a bare list, while listByPage returns the result of the same kind of
 * query wrapped in PageDto. savePlugin is the insert-or-update form of insertPlugin and
 * updatePlugin.
 */
@AdvancedFeignClient
public interface RemoteTuiaPluginService {

    /***
     *查询插件列表
     * @param param 查询参数
     * @return java.util.List<TuiaSDKPluginDTO>
     */
    List<TuiaSDKPluginDTO> listPluginByPage(BaseQueryDto param);



    /***
     * 按versionCode列表查询插件信息
     * @param versionCodes   列表
     * @return java.util.List<TuiaSDKPluginDTO>
     */
    List<TuiaSDKPluginDTO> listByVersionCodes(List<Long> versionCodes);



    /****
     * 查询所有插件
     * @return java.util.List<TuiaSDKPluginDTO>
     */
    List<TuiaSDKPluginDTO> listAll();

    /***
     *  分页查询插件列表
     * @return PageDto<TuiaSDKPluginDTO>
     */
    PageDto<TuiaSDKPluginDTO> listByPage(BaseQueryDto baseQueryDto);

    /**
     * 通过ID查询插件信息
     * @param id
     * @return TuiaSDKPluginDTO
     */
    TuiaSDKPluginDTO getById(Long id);

    /**
     * 通过versionCode 查询插件信息
     * @param versionCode
     * @return TuiaSDKPluginDTO
     */
    TuiaSDKPluginDTO getByVersionCode(Long versionCode);





    //---------------------------------维护插件--------------------------------------------


    /***
     * 插入插件信息
     * @param sdk   插件对象
     * @return java.lang.Boolean
     */
    Boolean insertPlugin(TuiaSDKPluginDTO sdk);


    /***
     * 更新插件信息
     * @param sdk 插件对象
     * @return java.lang.Boolean
     */
    Boolean updatePlugin(TuiaSDKPluginDTO sdk);



    /***
     *插入or更新 插件信息
     * @param sdk   插件对象
     * @return java.lang.Boolean
     */
    Boolean savePlugin(TuiaSDKPluginDTO sdk);



    /***
     * 根据 versionCode 删除插件
     * @param versionCode 版本号
     * @return java.lang.Boolean
     */
    Boolean deletePluginByVersionCode(Long versionCode);

    /***
     * 根据 主键 删除插件
     * @param id id
     * @return java.lang.Boolean
     */
    Boolean deletePluginById(Long id);
}
