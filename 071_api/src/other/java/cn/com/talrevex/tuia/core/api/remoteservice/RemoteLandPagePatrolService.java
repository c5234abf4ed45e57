/*
 * Declares the operations for landing-page patrol. These cover reading, saving and updating media
 * landing-page contrast records, listing patrol entries for adverts, refusing adverts and their
 * promote tests, reading daily data and setting advert enable status. Results come back in three
 * forms: wrapped in DubboResult, wrapped in ResultDto, or as plain values, so each caller must
 * unwrap according to the method it calls.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.ResultDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPatrolDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertPageContrastDto;
import cn.com.talrevex.tuia.core.api.param.AdvertPatrolRefuseParam;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteLandPagePatrolService {
    /**
     * 查询有效媒体
     *
     * @return
     */
    DubboResult<List<AdvertPageContrastDto>> selectVaildList();

    /**
     * 保存媒体落地页数据
     *
     * @param dto
     * @return
     */
    DubboResult<Integer> saveConstrast(AdvertPageContrastDto dto);

    /**
     * 更新落地页的信息
     *
     * @param dto
     * @return
     */
    DubboResult<Integer> updateConstrast(AdvertPageContrastDto dto);

    /**
     * Unlike selectVaildList, this takes no filter and returns the list bare rather than inside a
     * DubboResult.
     */
    List<AdvertPageContrastDto> selectAllList();

    List<AdvertPatrolDto> acquirePatrolList(Long advertId);

    /**
     * The audit time bounds and status are passed as Strings rather than Date or Integer, so the
     * type system does not check their format.
     */
    List<AdvertPatrolDto>acquireNewPatrolList(String auditStartTime,String auditEndTime,String auditStatus);


    /**
     * 拒绝广告审核
     * @param advertPatrolRefuseParam
     * @return
     */
    public ResultDto<Boolean> refuseAdvertCheck(final AdvertPatrolRefuseParam advertPatrolRefuseParam);

    /**
     * 查询当前时间和前一天（dateNum）时间各自自0点到当前时间的数据
     * @param dateNum
     * @param advertIds
     * @return
     */
    List<GetDailyDataRsp> getCurrentTimeData(String dateNum, List<Long> advertIds);

    /**
     * 全部批量更新广告素材状态
     */
    void updateEnableStatusForAdverts(Long advertId, int enableStatus);

    /**
     * 拒绝广告的推广测试
     * @param advertIds
     * @return
     */
    Boolean refuseAdvertPromoteTest(Long advertIds, Long userId, String refuseReason);
}
