/*
 * Declares a remote client contract for saving link strings under a land id and listing them back.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.land;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

@AdvancedFeignClient
public interface RemoteLandLinkService {
    int save(long landId, List<String> links);

    List<String> listLinksByLandId(long landId);
}
