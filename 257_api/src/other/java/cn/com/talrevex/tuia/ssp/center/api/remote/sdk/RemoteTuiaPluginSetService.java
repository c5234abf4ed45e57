package cn.com.talrevex.tuia.ssp.center.api.remote.sdk;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.TuiaSdkPluginSetDTO;
import cn.com.talrevex.tuia.ssp.center.api.params.SdkVerifyRecordParam;

import java.util.List;

/**
 * SDK插件策略管理
 */
@AdvancedFeignClient
public interface RemoteTuiaPluginSetService {

    /**
     * 查询所有的插件集
     * @return
     */
    List<TuiaSdkPluginSetDTO> queryAll();

    /**
     * 新增插件集
     * @param sdkPluginSetDTO
     * @return
     * @throws BizException
     */
    Boolean addPluginSet(TuiaSdkPluginSetDTO sdkPluginSetDTO) throws BizException;

    /**
     * 修改插件策略
     * @param sdkPluginSetDTO
     * @return
     */
    Boolean updatePluginSet(TuiaSdkPluginSetDTO sdkPluginSetDTO);

    /**
     * 删除插件策略
     * @param pluginSetId
     * @return
     * @throws BizException
     */
    Boolean deletePluginSet(Long pluginSetId) throws BizException;

    /**
     * 通过ID查找插件策略
     * @param pluginSetId
     * @return
     * @throws BizException
     */
    TuiaSdkPluginSetDTO getById(Long pluginSetId) throws BizException;


    /**
     * 审核结果
     * @param sdkVerifyRecordParam
     */
    Boolean updateVerifyStatus(SdkVerifyRecordParam sdkVerifyRecordParam);


    /**
     * 根据插件版本号检索
     * @param pluginVersionCode
     * @return
     */
    List<TuiaSdkPluginSetDTO> listByPluginVersionCode(Long pluginVersionCode);

    /**
     * 根据appKey 获取
     * @param appKey
     * @return
     */
    List<TuiaSdkPluginSetDTO> listByAppKey(String appKey);

    /**
     * 根据 appKey 和SDK 版本
     * @param appKey
     * @param sdkVersionCode
     * @return
     */
    List<TuiaSdkPluginSetDTO> listByAppKeyAndSdkVersionCode(String appKey, Long sdkVersionCode);


    /**
     * 根据sdkVersionCode 获取插件策略
     * @param sdkVersionCode
     * @return
     */
    List<TuiaSdkPluginSetDTO> listBySdkVersionCode(Long sdkVersionCode);

}
