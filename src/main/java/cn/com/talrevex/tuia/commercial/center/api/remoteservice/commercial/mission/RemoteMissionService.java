/*
 * Offers a minimal remote read and write for one mission config. queryMissionConfig looks it up by
 * a String id, while updateMissionConfig takes a MissionConfigReq and returns a primitive boolean.
 * Only the read declares BizException.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.mission;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.MissionConfigDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.req.MissionConfigReq;

@AdvancedFeignClient
public interface RemoteMissionService {

    /**
     * 查询任务配置
     *
     * @param id 配置id
     * @return
     * @throws BizException
     */
    MissionConfigDto queryMissionConfig(String id) throws BizException;

    /**
     * 修改任务配置
     *
     * @param missionConfigReq 配置参数
     * @return
     */
    boolean updateMissionConfig(MissionConfigReq missionConfigReq);
}
