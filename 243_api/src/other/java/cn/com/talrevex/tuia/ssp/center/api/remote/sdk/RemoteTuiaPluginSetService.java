/*
 * Declares the remote contract for plugin sets. It covers listing, lookup by ID, by version codes
 * or by app key, and state changes such as add, update, rollback, gray-to-full, gray close and
 * delete. Every state-changing method and getById declares BizException, so callers must handle
 * business failures raised on the remote side. The list and query methods declare none.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.sdk;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.TuiaSdkPluginSetDTO;
import cn.com.talrevex.tuia.ssp.center.api.params.SdkVerifyRecordParam;

import java.util.List;

@AdvancedFeignClient
public interface RemoteTuiaPluginSetService {
    List<TuiaSdkPluginSetDTO> listAll();
    List<TuiaSdkPluginSetDTO> queryAll();

    Boolean addPluginSet(TuiaSdkPluginSetDTO pluginSetDTO) throws BizException;

    Boolean updatePluginSet(TuiaSdkPluginSetDTO pluginSetDTO) throws BizException;

    Boolean rollbackPluginSet(TuiaSdkPluginSetDTO pluginSetDTO) throws BizException;

    Boolean grayToFull(TuiaSdkPluginSetDTO pluginSetDTO) throws BizException;

    Boolean grayClose(TuiaSdkPluginSetDTO pluginSetDTO) throws BizException;

    /**
     * Takes the acting user's name alongside the ID rather than a whole DTO.
     */
    Boolean deletePluginSet(Long id, String updateUser) throws BizException;

    TuiaSdkPluginSetDTO getById(Long id) throws BizException;

    /** 更新校验状态 */
    Boolean updateVerifyStatus(SdkVerifyRecordParam recordParam) throws BizException;

    /** 更新检测状态 */
    Boolean updateCheckStatus(SdkVerifyRecordParam recordParam) throws BizException;

    List<TuiaSdkPluginSetDTO> listByPluginVersionCode(Long versionCode);

    List<TuiaSdkPluginSetDTO> listByAppKey(String appKey);

    List<TuiaSdkPluginSetDTO> listByAppKeyAndSdkVersionCode(String appKey, Long sdkVersionCode);

    List<TuiaSdkPluginSetDTO> listBySdkVersionCode(Long sdkVersionCode);
}
