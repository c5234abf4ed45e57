/*
 * Declares remote landing-page and advert patrol operations: comparison records, patrol lists by
 * advert, time window or status, refusal actions, daily statistics and safety-check jump URLs.
 * Return styles differ: some results arrive wrapped in DubboResult or ResultDto, others as bare
 * lists, numbers or nothing, so each caller must unwrap according to the signature.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.ResultDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPatrolDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandJumpUrlDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertPageContrastDto;
import cn.com.talrevex.tuia.core.api.param.AdvertPatrolRefuseParam;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 落地页账户巡检
 */
@AdvancedFeignClient
public interface RemoteLandPagePatrolService {

    /**
     * Returns the records inside DubboResult, whereas selectAllList returns a bare list.
     */
    DubboResult<List<AdvertPageContrastDto>> selectVaildList();

    /**
     * Save and update take the same DTO and each report an Integer inside DubboResult.
     */
    DubboResult<Integer> saveConstrast(AdvertPageContrastDto dto);

    DubboResult<Integer> updateConstrast(AdvertPageContrastDto dto);

    /**
     * Unlike selectVaildList, this result has no DubboResult wrapper.
     */
    List<AdvertPageContrastDto> selectAllList();

    /**
     * 查询广告巡检列表
     * @param advertId
     * @return
     */
    List<AdvertPatrolDto> acquirePatrolList(Long advertId);

    /**
     * 按时间段和状态查询广告巡检列表
     * @param yesterday
     * @param today
     * @param status
     * @return
     */
    List<AdvertPatrolDto> acquireNewPatrolList(String yesterday, String today, String status);

    /**
     * Filters by a list of statuses only, without the time bounds that acquireNewPatrolList takes.
     */
    List<AdvertPatrolDto> acquireNewPatrolListNew(List<String> status);

    /**
     * The refusal outcome comes back as a Boolean inside ResultDto rather than DubboResult.
     */
    ResultDto<Boolean> refuseAdvertCheck(AdvertPatrolRefuseParam advertPatrolRefuseParam);

    /**
     * The date is passed as a string, so its format is set by the implementation.
     */
    List<GetDailyDataRsp> getCurrentTimeData(String dateStr, List<Long> advertIds);

    /**
     * Returns nothing, so callers get no confirmation of the change.
     */
    void updateEnableStatusForAdverts(Long advertId, int newVersion);

    /**
     * productId is a String while both other ids are Long.
     */
    Boolean refuseAdvertPromoteTest(Long advertId, Long promoteId, String productId);

    /**
     * 新增安全检测机链接地址
     * @param landjumpUrlDto
     */
    void addAdvertJumpUrl(LandJumpUrlDto landjumpUrlDto);

    /**
     * 根据广告id列表查询是否有新增安全检测机链接地址
     * @param advertIdList
     * @return
     */
    List<LandJumpUrlDto> selectLandJumpUrlByAdvertIds(List<Long> advertIdList);

    /**
     * 根据广告id逻辑删除新增的安全检测链接信息
     * @param advertIdList
     * @param operator
     * @return
     */
    int deleteLandJumpUrlDataByAdvertIds(List<Long> advertIdList, Long operator);
}
