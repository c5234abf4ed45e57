/*
 * Declares plan management for promote tests bound to A/B test groups. It covers adding or
 * updating a plan, stopping or deleting bindings by one id or an id list, and reading one binding
 * with its groups or all of an advert's bindings for a test type. Only addOrUpdatePlan and
 * stopAdvertPromoteTestBindAbtestById declare BizException.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.promotetest;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.abtest.AdvertPromoteTestBindAbtestDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteNewPromoteTestService {
    Integer addOrUpdatePlan(final AdvertPromoteTestBindAbtestDto advertPromoteTestBindAbtestGroupDto) throws BizException;

    /**
     * Unlike the method of the same name in RemotePromoteTestService, this one also takes a
     * userId.
     */
    void updatePromoteABTestByAdvertId(Long advertId, Long userId);

    int deleteAdvertPromoteTestBindAbtestGroupById(final Long id);

    int deleteAdvertPromoteTestBindAbtestGroupByIdList(final List<Long> ids);

    int stopAdvertPromoteTestBindAbtestById(final Long id) throws BizException;

    AdvertPromoteTestBindAbtestDto selectAdvertPromoteTestBindAbtestAndGroupById(final Long advertPromoteTestId);

    List<AdvertPromoteTestBindAbtestDto> listAdvertPromoteTestBindAbtestAndGroupListByAdvertId(final Long advertId, final Integer testType);
}
