/*
 * Declares remote admin calls for mission configuration. Lists and single configs are read with a
 * ReqMissionDto. Add and update share ReqMissionConfigDto and return nothing, so they report
 * failure only through exceptions such as BizException. Conditions and prizes for a mission item
 * are fetched separately with ReqMissionItemDto.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.mission;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.config.ReqMissionConfigDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.config.ReqMissionDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.config.ReqMissionItemDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.config.RspMissionConditionDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.config.RspMissionConfigDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.config.RspMissionDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.config.RspMissionPrizeDto;

import java.util.List;

/**
 * 描述:积分兑现任务配置远程接口
 */
@AdvancedFeignClient
public interface RemoteMissionConfigService {

    /**
     * app对应的任务列表
     *
     * @param req
     * @return List<RspMissionDto>
     */
    List<RspMissionDto> getMissionList(ReqMissionDto req);

    /**
     * id查询任务配置
     *
     * @param req
     * @return RspMissionConfigDto
     */
    RspMissionConfigDto getMissionConfigById(ReqMissionDto req);

    /**
     * 新增
     * @param req
     * @throws BizException
     */
    void addMissionConfig(ReqMissionConfigDto req) throws BizException;

    /**
     * 修改
     * @param req
     * @throws BizException
     */
    void updateMissionConfig(ReqMissionConfigDto req) throws BizException;

    /**
     * 获取任务条件列表
     * @param req
     * @return
     */
    List<RspMissionConditionDto> getMissionConditionList(ReqMissionItemDto req);

    /**
     * 获取任务奖励列表
     * @param req
     * @return
     */
    List<RspMissionPrizeDto> getMissionPrizeList(ReqMissionItemDto req);

    /**
     * Takes the same ReqMissionDto as the list and config lookups and returns bare Long ids.
     * Because the result is a list, one mission can link to more than one activity.
     */
    List<Long> getActivityIdsByMissionId(ReqMissionDto req);
}
