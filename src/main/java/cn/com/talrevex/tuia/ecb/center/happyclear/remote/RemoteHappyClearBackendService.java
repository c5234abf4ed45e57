/*
 * Remote client for an activity's back-office settings: star box levels, level pass prizes, red
 * rain sessions, red bomb degrees and tasks. Each kind has a save and a matching select. The save
 * takes the activity id, an operator id and a list of that kind's DTOs, and is declared to throw
 * BizException. The select takes only the activity id and returns that kind's list.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.happyclear.dto.HappyClearLevelPassPrizeDto;
import cn.com.talrevex.tuia.ecb.center.happyclear.dto.HappyClearRedBombDegreeDto;
import cn.com.talrevex.tuia.ecb.center.happyclear.dto.HappyClearRedRainSessionDto;
import cn.com.talrevex.tuia.ecb.center.happyclear.dto.HappyClearStarBoxLevelDto;
import cn.com.talrevex.tuia.ecb.center.happyclear.dto.HappyClearTaskDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteHappyClearBackendService {


    void saveStarLevelConf(Long activityId,Long operatorId, List<HappyClearStarBoxLevelDto> list) throws BizException;

    List<HappyClearStarBoxLevelDto> selectStarLevelConf(Long activityId);

    void saveLevelPassConf(Long activityId,Long operatorId, List<HappyClearLevelPassPrizeDto> list) throws BizException;

    List<HappyClearLevelPassPrizeDto> selectLevelPassConf(Long activityId);

    void saveRedRainSessionConf(Long activityId,Long operatorId, List<HappyClearRedRainSessionDto> list) throws BizException;

    List<HappyClearRedRainSessionDto> selectRedRainSessionConf(Long activityId);


    void saveRedBombDegreeConf(Long activityId,Long operatorId, List<HappyClearRedBombDegreeDto> list) throws BizException;

    List<HappyClearRedBombDegreeDto> selectRedBombDegreeConf(Long activityId);

    void saveTaskConf(Long activityId,Long operatorId, List<HappyClearTaskDto> list) throws BizException;

    List<HappyClearTaskDto> selectTaskConf(Long activityId);


}
