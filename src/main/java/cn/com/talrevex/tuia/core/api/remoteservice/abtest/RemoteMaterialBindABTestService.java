/*
 * Declares remote calls for material-bound A/B tests: create, stop, fetch detail or flow ratio by
 * test id, and list or check the disable flag by advert id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.abtest;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.ResultDto;
import cn.com.talrevex.tuia.core.api.dto.abtest.MaterialBindABTestDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMaterialBindABTestService {

    ResultDto<Boolean> isDisable(Long advertId);

    /**
     * Create and stop declare BizException and return a primitive boolean, while isDisable wraps
     * its Boolean in ResultDto.
     */
    boolean create(MaterialBindABTestDTO materialBindABTestDTO) throws BizException;

    boolean stop(Long abTestId) throws BizException;

    MaterialBindABTestDTO detail(Long abTestId);

    List<MaterialBindABTestDTO> queryByAdvertId(final Long advertId);


    Integer queryTestFlowRatio(Long abTestId);
}
