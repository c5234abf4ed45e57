/*
 * Declares remote calls for landing page entries: list by advert id, add, delete by id, and a
 * query by account id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.landpage;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.rsp.promotetest.AdvertPromoteTestDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteLandPageRepoService {

    List<AdvertPromoteTestDto> queryLandPageList(Long advertId);

    /**
     * Add and delete both declare BizException; add returns a Long, delete a primitive boolean.
     */
    Long addLandPage(AdvertPromoteTestDto advertPromoteTestDto) throws BizException;

    boolean deleteLandPage(Long id) throws BizException;

    List<AdvertPromoteTestDto> queryCheckPassLandPage(Long accountId);

}
