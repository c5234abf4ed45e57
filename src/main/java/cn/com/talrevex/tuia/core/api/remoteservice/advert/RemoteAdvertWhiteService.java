/*
 * Declares remote calls that add or delete one advert id in the white list and fetch every id in
 * it.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

/**
 * 广告白名单
 */
@AdvancedFeignClient
public interface RemoteAdvertWhiteService {

    void add(Long advertId);

    void delete(Long advertId);

    List<Long> getAll();
}
