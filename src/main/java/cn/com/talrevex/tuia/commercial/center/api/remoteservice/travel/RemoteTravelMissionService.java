/*
 * Remote contract for travel missions: listing, finishing, claiming rewards and signing in. Each
 * call takes the shared request DTO and a cocosUid string, and each may throw BizException.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.travel;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.travel.TravelUserMissionDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.travel.req.EntranceActivityRequestDTO;

import java.util.List;

/**
 * receiveMissionAward takes activeId before cocosUid, while finishMission and sign take cocosUid
 * first; both are Strings, so swapped arguments still compile.
 */
@AdvancedFeignClient
public interface RemoteTravelMissionService {
    /**
     * 拉取任务列表
     */
    List<TravelUserMissionDTO> getMissionList(EntranceActivityRequestDTO entranceRequestDTO,String cocosUid) throws BizException;
    /**
     * 完成任务
     */
    TravelUserMissionDTO finishMission(EntranceActivityRequestDTO entranceRequestDTO,String cocosUid, String activeId)throws BizException;
    /**
     * 拿任务奖励
     */
    TravelUserMissionDTO receiveMissionAward(EntranceActivityRequestDTO entranceRequestDTO,String activeId, String cocosUid)throws BizException;
    /**
     * 签到
     */
    TravelUserMissionDTO sign(EntranceActivityRequestDTO entranceRequestDTO,String cocosUid, String activeId)throws BizException;
}
