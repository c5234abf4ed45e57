/*
 * Declares remote calls for user missions: list the missions for a user account, report a mission
 * event, and receive a mission by id for an account; the last two return that mission's details.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.plan.MissionEventDto;
import cn.com.talrevex.tuia.news.center.dto.req.UserAccountCenter;
import cn.com.talrevex.tuia.news.center.dto.rsp.MissionDetailDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMissionService {

    List<MissionDetailDto> findMissionList(UserAccountCenter userAccountCenter);

    MissionDetailDto doEvent(MissionEventDto missionEventDto);

    MissionDetailDto receive(Long missionId, UserAccountCenter userAccountCenter);
}
