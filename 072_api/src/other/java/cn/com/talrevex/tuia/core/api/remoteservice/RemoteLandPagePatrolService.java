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
 * Remote contract for landing page patrol. Its methods mix DubboResult, ResultDto, bare and void
 * results, so each caller must unwrap by method.
 */
@AdvancedFeignClient
public interface RemoteLandPagePatrolService {

    /**
     * 获取广告巡查对比信息
     * @return
     */
    DubboResult<List<AdvertPageContrastDto>> selectVaildList();

    /**
     * 保存数据
     * @param advertPageContrastDto
     * @return
     */
    DubboResult<Integer> saveConstrast(AdvertPageContrastDto advertPageContrastDto);

    /**
     * 更新
     * @param advertPageContrastDto
     * @return
     */
    DubboResult<Integer> updateConstrast(AdvertPageContrastDto advertPageContrastDto);

    /**
     * Returns the same element type as selectVaildList, but without the DubboResult wrapper.
     */
    List<AdvertPageContrastDto> selectAllList();

    /**
     * Lists patrol entries for one advert. acquireNewPatrolList below selects by time range and
     * deductionPoint instead.
     */
    List<AdvertPatrolDto> acquirePatrolList(Long advertId);

    /**
     * start, endTime and deductionPoint are all passed as Strings. This signature does not fix
     * their format.
     */
    List<AdvertPatrolDto> acquireNewPatrolList(String start, String endTime, String deductionPoint);

    /**
     * 拒绝广告投放
     * @return
     */
    ResultDto<Boolean> refuseAdvertCheck(AdvertPatrolRefuseParam reqParam);

    /**
     * 返回当时时间点状态
     * @param time
     * @param advertIds
     * @return
     */
    List<GetDailyDataRsp> getCurrentTimeData(String time, List<Long> advertIds);

    /**
     * 根据账号Id更新账号下所有广告的投放状态
     * @param accountId
     * @param enableStatus -1表示删除 0:不在投放  1:投放
     */
    void updateEnableStatusForAdverts(Long accountId, int enableStatus);

    /**
     * 拒绝提审
     * @param advertId
     * @param operator
     * @param reason
     * @return
     */
    Boolean refuseAdvertPromoteTest(Long advertId, Long operator, String reason);


    /**
     * 添加落地页跳转链接
     * @param jumpUrlDto
     */
    void addAdvertJumpUrl(LandJumpUrlDto jumpUrlDto);


    /**
     * 根据广告id 查询落地页跳转链接
     * @param advertIds
     * @return
     */
    List<LandJumpUrlDto> selectLandJumpUrlByAdvertIds(List<Long> advertIds);

    /**
     * 根据advertIds 删除指定（ALl）落地页跳转链接
     * @param advertIds
     * @param operator
     */
    int deleteLandJumpUrlDataByAdvertIds(List<Long> advertIds, Long operator);
}
