/*
 * Remote service contract for records carried as OrientPkgDisAppCostSwitchDto: reads take a
 * request object and return one record or a list, and writes send a whole DTO and return an int.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.OrientPkgDisAppCostSwitchDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.OrientPkgDisAppCostSwitchReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteOrientPkgDisAppCostSwitchService {


    OrientPkgDisAppCostSwitchDto selectOne(OrientPkgDisAppCostSwitchReq req);


    /**
     * Uses the same request type as selectOne but returns every match.
     */
    List<OrientPkgDisAppCostSwitchDto> queryList(OrientPkgDisAppCostSwitchReq req);


    int  insertOrientPkgDisAppCostSwitch(OrientPkgDisAppCostSwitchDto orientPkgDisAppCostSwitchDto);


    int updateOrientPkgDisAppCostSwitch(OrientPkgDisAppCostSwitchDto orientPkgDisAppCostSwitchDto);


    /**
     * Offered beside insert and update as a separate write call.
     */
    int replaceOrientPkgDisAppCostSwitch(OrientPkgDisAppCostSwitchDto orientPkgDisAppCostSwitchDto);


}
