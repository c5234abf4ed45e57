/*
 * Remote Feign client with a single call that returns the latest SDK or plugin verification record
 * for a version code.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.sdk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.TuiaSdkRecordDTO;

@AdvancedFeignClient
public interface RemoteTuiaVerifyRecordService{

    /**
     * 查询最近一次sdk或插件校验记录
     * @param versionCode
     */
    TuiaSdkRecordDTO getLastRecordDto(Long versionCode);

}
