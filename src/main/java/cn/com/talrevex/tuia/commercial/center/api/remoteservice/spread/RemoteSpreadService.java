/*
 * Declares the remote contract for the 拉新 activity, marked as a Feign client so callers reach the
 * service through these methods. Six methods take an ActivityRequestDTO, and finishMission,
 * exchange and saveConfig take their own request types. Five methods declare BizException, while
 * getRecordList, getMission, getPersonalExchange and saveConfig declare none.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.spread;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread.SpreadDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread.SpreadLotteryResultDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread.SpreadMissionUserDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread.SpreadRecordDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread.req.SpreadConfigReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread.req.SpreadExchangeReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread.req.SpreadMissionReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.ActivityRequestDTO;

import java.util.List;
import java.util.Map;

/**
 * 拉新服务
 */
@AdvancedFeignClient
public interface RemoteSpreadService {

    SpreadDto initialize(ActivityRequestDTO reqDto) throws BizException;

    /**
     * Returns the same SpreadLotteryResultDto type as exchange, so callers can handle both results
     * alike.
     */
    SpreadLotteryResultDto join(ActivityRequestDTO reqDto) throws BizException;

    Integer finishMission(SpreadMissionReq reqDto) throws BizException;

    Integer doSign(ActivityRequestDTO reqDto) throws BizException;

    List<SpreadRecordDto> getRecordList(ActivityRequestDTO reqDto);

    /**
     * Groups the SpreadMissionUserDto lists under Integer keys in one map.
     */
    Map<Integer, List<SpreadMissionUserDto>> getMission(ActivityRequestDTO reqDto);

    SpreadLotteryResultDto exchange(SpreadExchangeReq spreadExchangeReq) throws BizException;

    List<SpreadRecordDto> getPersonalExchange(ActivityRequestDTO reqDto);

    /**
     * Returns a Boolean wrapper rather than a primitive.
     */
    Boolean saveConfig(SpreadConfigReq reqDto);
}
