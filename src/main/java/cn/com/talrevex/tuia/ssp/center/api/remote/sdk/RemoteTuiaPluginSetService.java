package cn.com.talrevex.tuia.ssp.center.api.remote.sdk;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.TuiaSdkPluginSetDTO;
import cn.com.talrevex.tuia.ssp.center.api.params.SdkVerifyRecordParam;

import java.util.List;

/**
 * Feign client for plugin sets. listAll and queryAll have identical signatures and docs, so which
 * one a caller needs depends on the provider. The write methods, getById and updateVerifyStatus
 * declare BizException, so a failed business check reaches the caller as that exception rather
 * than as a false result; the list queries declare none. deletePluginSet takes an operator string
 * alongside the id.
 */
@AdvancedFeignClient
public interface RemoteTuiaPluginSetService  {


    /**
     * 查所有插件组合
     * @return java.util.List<TuiaSdkPluginSetDTO>
     */
    List<TuiaSdkPluginSetDTO> listAll();

    /**
     * 查所有插件组合
     * @return java.util.List<TuiaSdkPluginSetDTO>
     */
    List<TuiaSdkPluginSetDTO> queryAll();

    /**
     * 新增一个插件组合
     * @return 新增结果
     */
    Boolean addPluginSet(TuiaSdkPluginSetDTO tuiaSdkPluginSetDTO) throws BizException;

    /**
     * 修改插件组合保存版本
     * @return 修改结果
     */
    Boolean updatePluginSet(TuiaSdkPluginSetDTO tuiaSdkPluginSetDTO) throws BizException;

    /**
     * 删除一个插件组合
     * @return 删除结果
     */
    Boolean deletePluginSet(Long id, String operator) throws BizException;


    /**
     * 根据 id 查询组合详情
     * @return
     */
    TuiaSdkPluginSetDTO getById(Long id) throws BizException;

    /**
     * 更新校验状态
     * @return
     */
    Boolean updateVerifyStatus(SdkVerifyRecordParam sdkVerifyRecordParam) throws BizException;

    /**
     * 查询插件配置情况-根据pluginVersionCode
     * @param pluginVersionCode
     * @return java.util.List<TuiaSdkPluginSetDTO>
     */
    List<TuiaSdkPluginSetDTO> listByPluginVersionCode(Long pluginVersionCode);

    /**
     * 查询插件配置情况-根据appKey
     * @param appKey
     * @return java.util.List<TuiaSdkPluginSetDTO>
     */
    List<TuiaSdkPluginSetDTO> listByAppKey(String appKey);

    /**
     * 查询插件配置情况-根据appKey,sdkVersionCode
     * @param appKey
     * @param sdkVersionCode
     * @return java.util.List<TuiaSdkPluginSetDTO>
     */
    List<TuiaSdkPluginSetDTO> listByAppKeyAndSdkVersionCode(String appKey, Long sdkVersionCode);


     /**
     * 查询插件配置情况
     * @param sdkVersionCode
     * @return java.util.List<TuiaSdkPluginSetDTO>
     */
    List<TuiaSdkPluginSetDTO> listBySdkVersionCode(Long sdkVersionCode);

}
