/*
 * Declares remote administration of mission configurations. List and single lookups take a
 * ReqMissionDto. Add and update take a ReqMissionConfigDto and declare BizException. The condition
 * and prize lists for a mission item take a ReqMissionItemDto.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.commercial.mission;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.mission.config.ReqMissionConfigDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.mission.config.ReqMissionDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.mission.config.ReqMissionItemDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.mission.config.RspMissionConditionDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.mission.config.RspMissionConfigDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.mission.config.RspMissionDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.mission.config.RspMissionPrizeDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMissionConfigService {

    public List<RspMissionDto> getMissionList(ReqMissionDto reqMissionDto);

    public RspMissionConfigDto getMissionConfigById(ReqMissionDto reqMissionDto);

    /**
     * Add and update share one request type and return nothing, so the only sign of failure is a
     * thrown BizException.
     */
    public void addMissionConfig(ReqMissionConfigDto reqMissionConfigDto) throws BizException;

    public void updateMissionConfig(ReqMissionConfigDto reqMissionConfigDto) throws BizException;

    public List<RspMissionConditionDto> getMissionConditionList(ReqMissionItemDto reqMissionItemDto);

    public List<RspMissionPrizeDto> getMissionPrizeList(ReqMissionItemDto reqMissionItemDto);

    /**
     * Returns activity ids as Longs for the mission described by the request.
     */
    public List<Long> getActivityIdsByMissionId(ReqMissionDto reqMissionDto);

}
