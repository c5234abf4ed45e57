/*
 * Declares remote calls for credits consumption records, their alarm info and credits orienteering
 * settings, keyed mostly by record id or advertiserId. Some methods wrap results in DubboResult
 * and others return plain values, so callers unwrap case by case.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.CreditsAlarmDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.CreditsConsumeDetailDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.CreditsConsumeDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.CreditsOrienteerRelationDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.CreditsOrienteeringDetailDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ErrorResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.OrienteeringReturnDetailDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteCreditsService {
    /**
     * The offset and pageSize Integers select the page, and the result comes back as a
     * PageResultDto inside DubboResult.
     */
    DubboResult<PageResultDto<CreditsConsumeDto>> getCreditsConsumeList(Long advertiserId, String accountType, String billType, Integer offset, Integer pageSize);

    DubboResult<Boolean> delete(Long id);

    Integer updateStatus(Long id, Integer status);

    CreditsConsumeDetailDto getById(Long id);

    List<CreditsConsumeDetailDto> getByIds(List<Long> ids);

    Integer create(CreditsConsumeDetailDto creditsConsumeDetailDto);

    /**
     * Returns an Integer, as updateStatus does, rather than the DubboResult that delete returns.
     */
    Integer update(CreditsConsumeDetailDto creditsConsumeDetailDto);

	Integer updateAlarmInfo(CreditsConsumeDto creditsConsumeDto);
	DubboResult<Integer> selectCountByParams(Long advertiserId);
	     /**
	      * Both the orienteering ids and the Integer types are sent as lists in one call.
	      */
	     DubboResult<List<CreditsOrienteerRelationDto>> getByReleationIds(List<Long> orienteeringIds, List<Integer> types);



    public OrienteeringReturnDetailDto getOrienteeringDetail(Long advertiserId);

    /**
     * 修改积分定向
     * @param creditsOrienteeringDetailDto
     */
    DubboResult<List<ErrorResultDto>> updateOrienteering(CreditsOrienteeringDetailDto creditsOrienteeringDetailDto);

    CreditsAlarmDto getAlarmInfo(Long advertiserId);
}
