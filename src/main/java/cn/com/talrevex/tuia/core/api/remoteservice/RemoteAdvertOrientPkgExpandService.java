/*
 * Declares a remote client interface, marked with AdvancedFeignClient, through which callers read
 * and write advert orientation package expansion records.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertOrientPkgExpandDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.AdvertOrientPkgExpandReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertOrientPkgExpandService {

    /**
     * 获取广告下定向包拓展配置
     */
    AdvertOrientPkgExpandDto selectOne(AdvertOrientPkgExpandReq req);

    /**
     * Takes the same request type as selectOne but returns every matching record as a list.
     */
    List<AdvertOrientPkgExpandDto>queryList(AdvertOrientPkgExpandReq req);

    /**
     * Insert, update and replace each take a whole DTO and return an int.
     */
    int insertAdvertOrientPkgExpand(AdvertOrientPkgExpandDto dto);

    int updateAdvertOrientPkgExpand(AdvertOrientPkgExpandDto dto);

    int replaceAdvertOrientPkgExpand(AdvertOrientPkgExpandDto dto);
}
