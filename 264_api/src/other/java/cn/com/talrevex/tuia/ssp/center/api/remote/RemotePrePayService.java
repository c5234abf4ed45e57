/*
 * Declares the prepayment operations that callers run through a Feign client, so each method is a
 * remote call served elsewhere. The operations cover counts and lists by media id, paged and
 * exported queries, inserts of orders and records, status and remark updates, and balance lookups.
 * Only the batch balance lookup sets its own Hystrix timeout.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.ssp.center.api.constant.PrePayStatus;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PrePayDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PrePayRecordDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqPrePayPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.TuiaCompanyValueDto;

import java.util.List;
import java.util.Map;

/**
 * 预付款相关服务
 *
 */
@AdvancedFeignClient
public interface RemotePrePayService {

    List<PrePayDto> selectPrePayAmountByMediaId(Long mediaId);

	Integer selectCheckOrderCount(Long mediaId);

    Integer selectCheckOrderCountByMediaId(Long mediaId);

    Integer selectWithdrawCountByMediaId(Long mediaId);

    PageDto<PrePayDto> getPrePayList(ReqPrePayPage param);

    List<PrePayDto> exportPrePayList(ReqPrePayPage param);

    /**
     * The expected current status and the target status are both passed as PrePayStatus values,
     * along with the operator name.
     */
    Integer updateStatus(PrePayStatus fromStatus, PrePayStatus toStatus, Long orderId, String operator);

    Integer insert(PrePayDto prePay);

    Integer selectCountByMediaId(Long mediaId);

    /**
     * Paging is passed as separate pageNo and pageSize values, while getPrePayList and
     * exportPrePayList take their filters in one ReqPrePayPage object.
     */
    List<PrePayDto> selectPageListByMediaId(Long mediaId, Integer pageNo, Integer pageSize);

    List<PrePayDto> selectByCashOrderId(Long cashOrderId);

    List<PrePayDto> selectByCashOrderIds(List<Long> cashOrderIds);

    PrePayDto selectByOrderId(Long orderId);

    Integer insertRecord(PrePayRecordDto preyPayRecord);

    List<PrePayDto> selectPrePayListByRemitTime(Long finalMediaId, String startTime);

    List<PrePayRecordDto> selectRecordsByOrderId(Long orderId);

    /**
     * Unlike updateStatus, this call takes the original status as a plain int rather than a
     * PrePayStatus value.
     */
    Integer updatePrePayRemark(Long orderId, String remark, int originStatus, String operator);

    TuiaCompanyValueDto selectAllBalance(Long mediaId);

    /**
     * The Hystrix thread-isolation timeout is set to 10000 ms for this call alone, which takes a
     * list of media ids and returns a map keyed by id, while the other methods keep the client's
     * default.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    Map<Long, TuiaCompanyValueDto> selectAllBalanceByMediaIds(List<Long> mediaIds);

    List<PrePayDto> selectPrePayAmountByMediaIdAndType(Long mediaId, Integer innerBillType);

    List<PrePayRecordDto> selectRecordsByCashOrderIds(List<Long> cashOrderIdList);

    List<PrePayDto> selectByOrderIds(List<Long> orderIds);

}
