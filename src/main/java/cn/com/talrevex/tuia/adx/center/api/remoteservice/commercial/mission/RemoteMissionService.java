/*
 * Reads and updates one activity's mission configuration remotely, keyed by a String activity id;
 * only the read declares BizException.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.commercial.mission;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.mission.MissionConfigDto;

@AdvancedFeignClient
public interface RemoteMissionService {

    MissionConfigDto queryMissionConfig(String activityId) throws BizException;

    boolean updateMissionConfig(String activityId, MissionConfigDto missionConfigDto);

}
