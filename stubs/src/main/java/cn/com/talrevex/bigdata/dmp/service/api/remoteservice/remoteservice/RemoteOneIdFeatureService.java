// Stand-in for the maker's DMP service client: one-id features held by the DMP server.
package cn.com.talrevex.bigdata.dmp.service.api.remoteservice.remoteservice;

import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.OneIdFeatureDto;
import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.form.OneIdFeatureForm;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteOneIdFeatureService {

    OneIdFeatureDto getFeatureByOneIdAndImei(OneIdFeatureForm form, Long timeoutMillis);
}
