package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaRewardDataDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaRewardScoreDayDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaRewardScoreMonthDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaRewardSettleResult;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaRewardStrategyDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RSMonthPageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMediaRewardScoreMonth;
import cn.com.talrevex.tuia.ssp.center.api.dto.RewardStrategyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 媒体金币策略 服务
 *
 */
@AdvancedFeignClient
public interface RemoteMediaRewardStrategyService {

    /**
     * 新增策略
     * @param rewardStrategyDto
     * @return
     */
    public DubboResult<Integer> addRewardStrategy(RewardStrategyDto rewardStrategyDto);

    /**
     * 根据 id 删除
     * @param id
     * @return
     */
    public DubboResult<Integer> delRewardStrategy(Long id);

    /**
     * 根据 id 更新
     * @param rewardStrategyDto
     * @return
     */
    public DubboResult<Integer> updateRewardStrategy(RewardStrategyDto rewardStrategyDto);

    /**
     * 根据id查找详情
     * @param id
     * @return
     */
    public DubboResult<RewardStrategyDto> findRSDById(Long id);

    /**
     * 月度策略
     * @param req
     * @return
     */
    public DubboResult<RSMonthPageDto> pageListOfRewardStrategy(ReqMediaRewardScoreMonth req);

    /**
     * 根据月度策略ids，查询列表 已绑定 月度策略的 媒体ids
     * @param rsdIds
     * @return
     */
    public DubboResult<List<MediaRewardStrategyDto>> selectMRSByStrategy (List<Long> rsdIds);

    /**
     *  批量 刷入 新的媒体关系
     * @param strategy
     * @param mediaIds
     * @return
     */
    public DubboResult<Integer> addMrsList(Long strategy, List<Long> mediaIds);

    /**
     * 删除关系
     * @param strategy
     * @param mediaId
     * @return
     */
    public DubboResult<Integer> delMrs(Long strategy, Long mediaId);

    /**
     * 月度策略详情，获取每日评分
     * @param req
     * @return
     */
    public DubboResult<PageResultDto<MediaRewardScoreDayDto>> listMRSD(ReqMediaRewardScoreMonth req);

    /**
     * Takes the same request type and returns the same page type as listMRSD, so both can be
     * called with one request object. Check which one a caller needs, because a mix-up still
     * compiles.
     */
    public DubboResult<PageResultDto<MediaRewardScoreDayDto>> listMRSDAdd(ReqMediaRewardScoreMonth req);




    /**
     * 分页列表
     * @param req
     */
    public DubboResult<PageResultDto<MediaRewardScoreMonthDto>> pageList(ReqMediaRewardScoreMonth req);


    /**
     * 金币结算成功后 处理
     * @param mediaRewardScoreMonthDto
     */
    public DubboResult<MediaRewardSettleResult> rewardSettlementSuc(MediaRewardScoreMonthDto mediaRewardScoreMonthDto);

    /**
     * 审核成功 ，准备给订单打包 的数据
     * @param mediaRewardScoreMonthDto
     * @return
     */
    public DubboResult<Integer> rewardAuditSuc(MediaRewardScoreMonthDto mediaRewardScoreMonthDto);

    /**
     * 审核驳回
     * @param mediaRewardScoreMonthDto
     * @return
     */
    public DubboResult<Integer> rewardAuditFailed(MediaRewardScoreMonthDto mediaRewardScoreMonthDto);

    /**
     *  根据媒体id 和 评分，算出 奖励 金币数
     * @param mediaId
     * @param score
     * @return
     */
    DubboResult<Long>  computeRewardByScore(Long mediaId, Double score);

    /**
     * 获取媒体正在生效的“打分考核-月结-金币”策略内容
     * @param mediaId 媒体ID
     * @return effectiveMonth 月份（字符串）
     * @return effectiveIntegralUpper 积分区间上限
     * @return effectiveIntegralLower 积分区间下限
     * @return effectiveCoinRatio 金币系数
     */
    public DubboResult<MediaRewardDataDto> getMediaRewardInfo(Long mediaId);

    /**
     * Looks up strategies by month, passed as a string. Use the same month format as
     * getMediaRewardInfo, listRSDByNameAndMonth and listMRSDByMonthAndMids, or the lookups will
     * not line up.
     */
    public DubboResult<List<RewardStrategyDto> > selectRewardStrategyDtoByMonth(String month);

    /**
     * 未生成提现订单的数据
     * @param mediaId
     * @return
     */
    public DubboResult<List<MediaRewardScoreMonthDto>> listNotCash(Long mediaId);

    /**
     * 根据提现订单 号，获取在给媒提现单中的积分月结订单
     * @param cashOrderId 提现订单id
     * @return
     */
    public DubboResult<List<MediaRewardScoreMonthDto>> listByCashOrderId(Long cashOrderId);

    /**
     * 根据提现订单 号集合，获取在给媒提现单中的积分月结订单
     * @param cashOrderIds 提现订单id集合
     * @return
     */
    public DubboResult<List<MediaRewardScoreMonthDto>> listByCashs(List<Long> cashOrderIds);

    /**
     * 针对 审核后 的数据 ， 查询 某个月的策略
     * @param userIds
     * @return
     */
    public DubboResult<List<MediaRewardStrategyDto>> listMRSDByMonthAndMids(String month, List<Long> userIds);

    /**
     * 根据策略的名称和月份，查询策略详情
     *
     * @param name
     * @param month
     * @return
     */
    public DubboResult<List<RewardStrategyDto>> listRSDByNameAndMonth(String name, String month);

    /**
     * 月结列表
     * @param req
     * @return
     */
    public DubboResult<PageResultDto<MediaRewardScoreMonthDto>> listAuditedByMediaId(ReqMediaRewardScoreMonth req);

    /**
     * Batch lookup of monthly records by their own ids. listByCashs instead keys the same record
     * type by cash order ids, so do not pass cash order ids here.
     */
    public DubboResult<List<MediaRewardScoreMonthDto>> listMonthDataByIds(List<Long> ids);

}
