/*
 * Declares the remote contract for SDK verify records: lookup by ID, full and per-SDK-version
 * lists, paged history per SDK, the latest record, patches by version name, and a gray-limit
 * increment keyed by upgrade ID.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.sdk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.TuiaSdkPatchDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.TuiaSdkRecordDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.TuiaSdkVerifyRecordDTO;

import java.util.List;

/**
 * SDK检测相关接口
 * */
@AdvancedFeignClient
public interface RemoteTuiaVerifyRecordService {
    /** 根据id获取当前验证状态 */
    public TuiaSdkVerifyRecordDTO getById(Long id);

    List<TuiaSdkVerifyRecordDTO> findAll();
    /**
     * pageNumber and pageSize are passed straight to the remote side; whether pages count from
     * zero or one is not fixed here.
     */
    PageResultDto<TuiaSdkVerifyRecordDTO> history(Long sdkId, Integer pageNumber, Integer pageSize);
    TuiaSdkRecordDTO getLastRecordDto(Long id);

    List<TuiaSdkVerifyRecordDTO> findBySdkVersionCode(Long sdkVersionCode);
    int getByPluginCode(Long versionCode);
    List<TuiaSdkPatchDTO> findBySdkVersionName(String sdkVersionName);

    /** 增加灰度数 */
    public Boolean incrementGrayLimit(Long upgradeId);
}
