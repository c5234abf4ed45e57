/*
 * Remote client contract for credits-consumption records of an advertiser. It covers a paged list
 * by advert id and time range, create, read, update and delete by id, alarm info, and orienteering
 * details and relations. Some methods wrap their results in DubboResult while others return raw
 * DTOs, lists or Integer values, so each caller must unwrap according to the method it uses.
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
     * The start and end times are passed as Strings, so their format is whatever the remote side
     * parses. Page and pageSize are boxed, so null can be sent.
     */
    public DubboResult<PageResultDto<CreditsConsumeDto>> getCreditsConsumeList(Long advertId, String startTime, String endTime, Integer page, Integer pageSize);

    public DubboResult<Boolean> delete(Long id);

    /**
     * Returns a bare Integer rather than a DubboResult, as create, update and updateAlarmInfo also
     * do.
     */
    public Integer updateStatus(Long id,Integer updateOwner);

    public CreditsConsumeDetailDto getById(Long id);

    /**
     * Takes a list of ids and returns the matching details in a single call.
     */
    public List<CreditsConsumeDetailDto> getByIds(List<Long> ids);

    public Integer create(CreditsConsumeDetailDto creditsConsumeDetailDto);

    public Integer update(CreditsConsumeDetailDto creditsConsumeDetailDto);

    public Integer updateAlarmInfo(CreditsConsumeDto creditsConsumeDto);

    public DubboResult<Integer> selectCountByParams(Long advertId);

    public OrienteeringReturnDetailDto getOrienteeringDetail(Long advertId);

    /**
     * Returns a list of ErrorResultDto inside DubboResult, so a successful call can still carry
     * per-item errors.
     */
    public DubboResult<List<ErrorResultDto>> updateOrienteering(CreditsOrienteeringDetailDto creditsOrienteeringDetailDto);

    public DubboResult<List<CreditsOrienteerRelationDto>> getByReleationIds(List<Long> relationIds);

    /**
     * Reads the alarm data by id; updateAlarmInfo writes it through a CreditsConsumeDto.
     */
    CreditsAlarmDto getAlarmInfo(Long id);
}
