/*
 * Declares the read, insert, update and delete operations for SDK plugin records, looked up by id
 * or by version code; it has no body of its own and is marked with AdvancedFeignClient.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.sdk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.TuiaSDKPluginDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteTuiaPluginVervice {

     List<TuiaSDKPluginDTO> listPluginByPage(BaseQueryDto baseQueryDto);
     List<TuiaSDKPluginDTO> listByVersionCodes(List<Long> versionCodes);
     List<TuiaSDKPluginDTO> listAll();
     /**
      * Takes the same query type as listPluginByPage but returns a PageDto instead of a bare list.
      */
     PageDto<TuiaSDKPluginDTO> listByPage(BaseQueryDto baseQueryDto);
     TuiaSDKPluginDTO getById(Long id);
     TuiaSDKPluginDTO getByVersionCode(Long versionCode);
     /**
      * Each write returns a Boolean rather than the stored record.
      */
     Boolean insertPlugin(TuiaSDKPluginDTO plugin);
     Boolean updatePlugin(TuiaSDKPluginDTO plugin);
     Boolean deletePluginByVersionCode(Long versionCode);
     Boolean deletePluginById(Long id);

}
