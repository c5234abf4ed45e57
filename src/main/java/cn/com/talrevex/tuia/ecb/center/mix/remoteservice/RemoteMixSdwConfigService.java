/*
 * Remote client contract that reads a MixSdwConfigDTO by appId and writes one back.
 */
package cn.com.talrevex.tuia.ecb.center.mix.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.mix.dto.sdw.MixSdwConfigDTO;

@AdvancedFeignClient
public interface RemoteMixSdwConfigService {

    MixSdwConfigDTO getConfig(Long appId);

    /**
     * The write result comes back as a primitive boolean, so it is never null.
     */
    boolean setConfig(MixSdwConfigDTO config);

}
