/*
 * Feign client contract for clearing advert-selection data and syncing one advertiser's advert
 * data, each call reporting success as a boolean.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteAdvertSelectInitService {

    boolean clearData();

    boolean clearDataV2();

    boolean initSyncAdvertData(Long adverId);

    boolean initSyncAdvertDataPre(Long adverId);
}
