/*
 * Declares remote save, state-change and query calls for advert support plans, fetched by id, by
 * advert id or through an AdvertSupportPlanParam. countByQuery and findByQuery take the same param
 * type, so a count and its matching list can come from one filter object.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportPlanDto;
import cn.com.talrevex.tuia.core.api.param.AdvertSupportPlanParam;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertSupportPlanService {

    Boolean saveOrUpdate(AdvertSupportPlanDto advertSupportPlanDto);

    /**
     * Declares BizException, as does updateAbShuntById; the updator name and id travel with the
     * new state.
     */
    Boolean updateStateById(Long id, Integer state,String updator, Long updatorId) throws BizException;

    AdvertSupportPlanDto getById(Long id);

    AdvertSupportPlanDto getByAdvertId(Long advertId);

    Integer countByQuery(AdvertSupportPlanParam advertSupportPlanParam);

    List<AdvertSupportPlanDto> findByQuery(AdvertSupportPlanParam advertSupportPlanParam);

    void closeSupportPlan();

    List<AdvertSupportPlanDto> findValidSupportPlan();

    Integer updateAbShuntById(AdvertSupportPlanDto advertSupportPlanDto) throws BizException;

}
