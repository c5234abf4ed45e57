/*
 * Declares the remote client contract for plan periods of an advert's orientation packages:
 * insert, update, delete by id, and query by advert plus one or several package ids, or by a
 * request object.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.api.dto.req.orientPkg.AdvertPlanPeriodReq;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;

@AdvancedFeignClient
public interface RemoteAdvertPlanPeriodsBackendService {

    /**
     * The insert and update overloads share method names, so each one carries its own
     * RequestMapping path to tell them apart; this field-by-field form is deprecated in favour of
     * the DTO form.
     */
    @RequestMapping("/insert1")
    @Deprecated
    DubboResult<Boolean> insert(Long advertId, String startTime, String endTime, Integer periodsType, Long packageId);

    @RequestMapping("/insert2")
    DubboResult<Boolean> insert(AdvertPlanPeriodDto advertPlanPeriodDto);

    DubboResult<List<AdvertPlanPeriodDto>> selectByAdvertId(Long advertId, Long packageId);

    @RequestMapping("/update1")
    DubboResult<Boolean> update(Long id, String startTime, String endTime, Integer periodsType);

    @RequestMapping("/update2")
    DubboResult<Boolean> update(AdvertPlanPeriodDto advertPlanPeriodDto);

    DubboResult<Boolean> delete(Long id);

    DubboResult<List<AdvertPlanPeriodDto>> selectByPackageIds(Long advertId, List<Long> packageIdList);

    List<AdvertPlanPeriodDto> selectByQuery(AdvertPlanPeriodReq req);

}
