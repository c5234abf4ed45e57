/*
 * Declares the remote contract, through the AdvancedFeignClient annotation, for media tree
 * rewards: paging monthly and daily scores, settlement, paired approve and reject steps for risk,
 * media business and flow review, bill lookups by media or cash order, strategy create, read,
 * update and delete, and bill production. Only signatures are defined here. Most calls return a
 * DubboResult wrapper, but the strategy CRUD methods, findMedia, pageList and
 * listMRSByMediaAndCycle return bare values, so callers handle two result styles.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaRewardBillDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaRewardDataDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaRewardScoreDayDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaRewardScoreMonthDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaRewardSettleResult;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaRewardStrategyDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RSMonthPageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMediaRewardScoreMonth;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMediaRewardStrategy;
import cn.com.talrevex.tuia.ssp.center.api.dto.RewardStrategyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 媒体树形奖励策略接口
 */
@AdvancedFeignClient
public interface RemoteMediaRewardStrategyService {

    /**
     * 树形奖励策略游标列表
     * @return
     */
    DubboResult<RSMonthPageDto> pageListOfRewardStrategy();

    /**
     * Returns one page of daily score rows inside a DubboResult, with the page number passed
     * separately from the month request object.
     */
    DubboResult<PageResultDto<MediaRewardScoreDayDto>> listMRSD(final ReqMediaRewardScoreMonth req, int pageNo);

    /**
     * Has the same parameters and result type as listMRSD, so the two can only be told apart by
     * name at the call site.
     */
    DubboResult<PageResultDto<MediaRewardScoreDayDto>> listMRSDAdd(final ReqMediaRewardScoreMonth req, int pageNo);


    /**
     * 媒体树形结算奖励数据
     *
     * @param scoreMonth
     * @return
     */
    DubboResult<MediaRewardSettleResult> rewardSettlementSuc(MediaRewardScoreMonthDto scoreMonth);

    /**
     * 媒体风控 审核通过
     */
    DubboResult<Integer> rewardAuditSucByRisk(final MediaRewardScoreMonthDto scoreMonth);

    /**
     * 媒体风控 审核拒绝
     */
    DubboResult<Integer> rewardAuditFailedByRisk(final MediaRewardScoreMonthDto scoreMonth);

    /**
     * 媒体商务 审核通过
     */
    DubboResult<Integer> rewardAuditSucByMedia(final MediaRewardScoreMonthDto scoreMonth);

    /**
     * 媒体商务 审核拒绝
     */
    DubboResult<Integer> rewardAuditFailedByMedia(final MediaRewardScoreMonthDto scoreMonth);

    /**
     * 媒体流量和活动 审核通过
     */
    DubboResult<Integer> rewardAuditSucByFlow(MediaRewardScoreMonthDto scoreMonth);

    /**
     * 媒体流量和活动 审核拒绝
     */
    DubboResult<Integer> rewardAuditFailedByFlow(MediaRewardScoreMonthDto scoreMonth);

    /**
     * 历史遗留数据核算接口
     * @param mediaId   媒体id
     * @param score     每日得分累加
     * @return
     */
    DubboResult<MediaRewardBillDto> computeRewardByScore(Long mediaId, Double score);


    /**
     * 获取媒体树形信息 （提现申请使用）
     * @param mediaId   媒体id
     * @return
     */
    DubboResult<MediaRewardDataDto> getMediaRewardInfo(Long mediaId);

    /**
     * 条件获取所有非提现的账单
     * @param mediaId
     * @return
     */
    DubboResult<List<MediaRewardBillDto>> listNotCash(Long mediaId, Integer cashType);

    /**
     * 条件获取所有非提现的账单
     * @param cashOrderId
     * @return
     */
    DubboResult<List<MediaRewardBillDto>> listByCashOrderId(Long cashOrderId);

    /**
     * 条件获取所有非提现的账单
     * @param cashIds
     * @return
     */
    DubboResult<List<MediaRewardBillDto>> listByCashs(List<Long> cashIds);
    /**
     * 条件获取 树形策略
     * @param mediaId   媒体id
     * @param cycle     树形周期
     * @return
     */
    MediaRewardStrategyDto listMRSByMediaAndCycle(Long mediaId, String cycle);


    /**
     * Returns a bare Integer rather than a DubboResult, so the caller gets the value with no
     * wrapper around it.
     */
    Integer addMediaRewardStrategy(MediaRewardStrategyDto mediaRewardStrategyDto);

    /**
     * Looks up by a single id and returns AccountDto, not a strategy type.
     */
    AccountDto findMedia(Long id);

    /**
     * Paging parameters travel inside ReqMediaRewardStrategy, and the page of strategies comes
     * back without a DubboResult.
     */
    PageResultDto<MediaRewardStrategyDto> listMRS(ReqMediaRewardStrategy req);

    MediaRewardStrategyDto findMRSById(Long id);

    /**
     * Takes the same MediaRewardStrategyDto as addMediaRewardStrategy, while updateRewardStrategy
     * takes RewardStrategyDto instead.
     */
    Integer updateMediaRewardStrategy(MediaRewardStrategyDto mediaRewardStrategyDto);


    /**
     * The parameter is named mediaRewardStrategyDto but its declared type is RewardStrategyDto,
     * and the type decides what callers must pass.
     */
    Integer updateRewardStrategy(RewardStrategyDto mediaRewardStrategyDto);

    Integer delMrs(Long id);


    /**
     * Takes the same request type as listMRSD but no separate page number, and returns bill rows
     * unwrapped, unlike listAuditedByMediaId, which wraps the same page type.
     */
    PageResultDto<MediaRewardBillDto> pageList(ReqMediaRewardScoreMonth req);

    /**
     * media_id 分页数据
     * @param req
     * @return
     */
    DubboResult<PageResultDto<MediaRewardBillDto>> listAuditedByMediaId(final ReqMediaRewardScoreMonth req);


    /**
     * Selects bills by a list of ids, with an extra status argument alongside them.
     */
    DubboResult<List<MediaRewardBillDto>> listMonthDataByIds(List<Long> ids, Integer status);

    /**
     * 均摊/汇总 树形 收益
     */
    void produceMediaRewardBill();
}
