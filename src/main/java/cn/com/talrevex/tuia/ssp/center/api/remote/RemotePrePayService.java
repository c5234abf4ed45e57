/*
 * Declares the remote client contract for media prepayments. It covers amount, count and page
 * queries by media, order or cash order id, inserts of prepayments and their records, status and
 * remark updates, balance summaries, and deduction records. Status changes through updateStatus
 * take both the expected old status and the new one as PrePayStatus values, while
 * updatePrePayRemark takes a raw int status. No method here wraps its result in DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.ssp.center.api.constant.PrePayStatus;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PrePayDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PrePayRecordDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PreSettleDeductRecordDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqPrePayPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.TuiaCompanyValueDto;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemotePrePayService {

    List<PrePayDto> selectPrePayAmountByMediaId(Long mediaId);

    Integer selectCheckOrderCount(Long mediaId);

    Integer selectCheckOrderCountByMediaId(Long mediaId);

    /**
     *  获取预入账列表
     * @param reqPrePayPage
     * @return
     */
    PageDto<PrePayDto> getPrePayList(ReqPrePayPage reqPrePayPage);

    Integer selectWithdrawCountByMediaId(Long mediaId);

    PageDto<PrePayDto> listNewestPrePayByPage(ReqPrePayPage reqPrePayPage);

    List<PrePayDto> listNewestPrePay(ReqPrePayPage build);

    /**
     * Takes the expected old status, the new status and the operator's name, so a caller must
     * supply the current status before changing it.
     */
    Integer updateStatus(PrePayStatus oldStatus, PrePayStatus newStatus, Long id,String operator);

    Integer insert(PrePayDto prePayDto);

    Integer selectCountByMediaId(Long mediaId);

    /**
     * Paging is given as pageIndex and pageSize. Pair this call with selectCountByMediaId to get
     * the total for the same media.
     */
    List<PrePayDto> selectPageListByMediaId(Long mediaId, Integer pageIndex, Integer pageSize);

    List<PrePayDto> selectByCashOrderId(Long cashOrderId);

    /**
     * Batch form of selectByCashOrderId: one call covers many cash order ids.
     */
    List<PrePayDto> selectByCashOrderIds(List<Long> cashOrderIds);

    PrePayDto selectByOrderId(Long orderId);

    Integer insertRecord(PrePayRecordDto record);

    /**
     * 根据媒体和汇款时间查询预入账列表
     * @param mediaId
     * @param remitTime
     * @return
     */
    List<PrePayDto> selectPrePayListByRemitTime(Long mediaId, String remitTime);

    /**
     *
     * 获取订单下记录信息
     * @param orderId
     * @return
     */
    List<PrePayRecordDto> selectRecordsByOrderId(Long orderId);

    /**
     * 更新备注和状态
     * @param id
     * @param remark
     * @param status
     * @param operator
     * @return
     */
    Integer updatePrePayRemark(Long id, String remark, int status, String operator);

    /**
     * 获取余额、可提现余额、待结算金额
     * @param mediaId
     * @return
     */
    TuiaCompanyValueDto selectAllBalance(Long mediaId);

    /**
     * Sets the Hystrix thread timeout for this batch call to 10000 ms, which is ten seconds. The
     * result is keyed by media id.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    Map<Long, TuiaCompanyValueDto> selectAllBalanceByMediaIds(List<Long> mediaIds);

    /**
     * 根据媒体和类型查询
     * @param mediaId
     * @param type
     * @return
     */
    List<PrePayDto> selectPrePayAmountByMediaIdAndType(Long mediaId, Integer type);

    List<PrePayRecordDto> selectRecordsByCashOrderIds(List<Long> cashOrderIds);

    List<PrePayDto> selectByOrderIds(List<Long> orderIds);


    /**
     * Filters by both a list of media ids and a list of statuses.
     */
    List<PrePayDto> selectPrePaySumAmountList(List<Long>mediaIds, List<Integer> status);

    List<PreSettleDeductRecordDto> selectRecords(Long settleId);

    List<PrePayDto> listPrePayBeforeDate(ReqPrePayPage reqPrePayPage);

    /**
     * 查询活动结算单ID最后的预付记录
     * @param reqPrePayPage
     * @return
     */
    List<PrePayDto> listLastPrePayList(ReqPrePayPage reqPrePayPage);
}
