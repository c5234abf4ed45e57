/*
 * Declares a remote client for missions: listing a user's missions, recording a mission event,
 * receiving by event id for an account, and a separate event call, doEventFor188Read. Each call
 * returns MissionDetailDto results.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.plan.MissionEventDto;
import cn.com.talrevex.tuia.news.center.dto.req.UserAccountCenter;
import cn.com.talrevex.tuia.news.center.dto.rsp.MissionDetailDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMissionService {

    List<MissionDetailDto> findMissionList(UserAccountCenter accountInfo);

    MissionDetailDto doEvent(MissionEventDto mission);

    MissionDetailDto receive(Long eventId, UserAccountCenter accountInfo);

    MissionDetailDto doEventFor188Read(MissionEventDto missionEventDto);

}
