/*
 * Declares a remote client contract for media reward strategies, their daily and monthly scores,
 * and the reward bills built from them. The methods fall into groups: score listings, audit steps
 * that take a MediaRewardScoreMonthDto, reward estimates and bill lookups, and strategy create,
 * read, update and delete. The score, audit and most bill calls wrap results in DubboResult. The
 * strategy maintenance calls, findMedia and pageList return bare values, so callers must handle
 * both styles.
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
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaRewardStrategyService {

    /**
     * Takes no filter or paging argument, so the call itself carries no page number or size.
     */
    DubboResult<RSMonthPageDto> pageListOfRewardStrategy();

    DubboResult<PageResultDto<MediaRewardScoreDayDto>> listMRSD(ReqMediaRewardScoreMonth req);

    /**
     * Shares its request and result types with listMRSD, so a caller can switch between the two
     * without changing the request it builds.
     */
    DubboResult<PageResultDto<MediaRewardScoreDayDto>> listMRSDAdd(ReqMediaRewardScoreMonth req);

    /**
     *  归属专员确认
     * @param dto
     * @return
     */
    DubboResult<MediaRewardSettleResult> rewardSettlementSuc(MediaRewardScoreMonthDto dto);

    /**
     * 流量主申诉通过
     * @param req
     * @return
     */
    DubboResult<Integer> rewardAuditSucByMedia(MediaRewardScoreMonthDto req);

    /**
     * 流量主申诉审核不通过
     * @param req
     * @return
     */
    DubboResult<Integer> rewardAuditFailedByMedia(MediaRewardScoreMonthDto req);

    /**
     * Takes the same argument and returns the same Integer result as the media audit calls above;
     * only the remote operation invoked differs.
     */
    DubboResult<Integer> rewardAuditSucByFlow(MediaRewardScoreMonthDto req);

    DubboResult<Integer> rewardAuditFailedByFlow(MediaRewardScoreMonthDto req);


    /**
     * 根据媒体得分计算应得的奖励额度（预估值）
     * mediaId,score->MediaRewardBillDto
     */
    DubboResult<MediaRewardBillDto> computeRewardByScore(Long  mediaId, Double score);


    /**
     * 查询流量主当月的 评分 以及奖励额度
     * @param mediaId
     * @return
     */
    DubboResult<MediaRewardDataDto> getMediaRewardInfo(Long mediaId);



    /**
     * 查询流量主未结算的奖励额度账单
     * @param mediaId
     * @return
     */
    DubboResult<List<MediaRewardBillDto>> listNotCash(Long mediaId);


    /**
     * 查询流量主 月度得分结算数据
     * @param cashOrderId
     * @return
     */
    DubboResult<List<MediaRewardBillDto>> listByCashOrderId(Long cashOrderId);

    /**
     * Batch form of listByCashOrderId: one list of order ids goes in and one flat list of bills
     * comes out. Callers that need bills per order must regroup them.
     */
    DubboResult<List<MediaRewardBillDto>> listByCashs (List<Long> cashOrderIds);



    /**
     * The cycle argument is a String, so its format must match what the remote side stores;
     * mediaId comes first.
     */
    MediaRewardStrategyDto listMRSByMediaAndCycle(Long  mediaId ,String cycle);


    /**
     * Returns a bare Integer rather than a DubboResult, unlike the audit calls, so there is no
     * result wrapper to check.
     */
    Integer addMediaRewardStrategy(MediaRewardStrategyDto mrs);


    AccountDto findMedia(Long mediaId);


    PageResultDto<MediaRewardStrategyDto> listMRS(ReqMediaRewardStrategy dto);


    /**
     * 查询媒体奖励策略
     * @param mediaId
     * @return
     */
    MediaRewardStrategyDto findMRSById(Long mediaId);

    Integer updateMediaRewardStrategy(MediaRewardStrategyDto mrs);


    Integer delMrs(Long id);

    /**
     * Takes the same request type as listAuditedByMediaId below, but the page comes back bare
     * rather than inside a DubboResult.
     */
    PageResultDto<MediaRewardBillDto> pageList(ReqMediaRewardScoreMonth reqMediaRewardScoreMonth);

    /**
     * 查询归属专员审核通过的数据
     * @param reqMediaRewardScoreMonth
     * @return
     */
    DubboResult<PageResultDto<MediaRewardBillDto>> listAuditedByMediaId(ReqMediaRewardScoreMonth reqMediaRewardScoreMonth);


    /**
     * Loads monthly bills for a list of ids in one call, wrapped in DubboResult.
     */
    DubboResult<List<MediaRewardBillDto>> listMonthDataByIds(List<Long> ids);

}
