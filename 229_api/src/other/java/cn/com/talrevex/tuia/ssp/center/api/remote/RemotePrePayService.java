/*
 * Declares the remote contract for pre-pay records and their audit records: counts and lists by
 * media, lookups by order or cash-order id, status changes, inserts and balance queries. Unlike
 * the notice interface, every method returns its value directly with no DubboResult wrapper.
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
 * 媒体预返的接口
 */
@AdvancedFeignClient
public interface RemotePrePayService {

    List<PrePayDto> selectPrePayAmountByMediaId(Long mediaId);

    /**
     * 查询有多少笔体现当中准备预返的记录数
     */
    Integer selectCheckOrderCount(Long mediaId);

    Integer selectCheckOrderCountByMediaId(Long mediaId);

    Integer selectWithdrawCountByMediaId(Long mediaId);

    /**
     * 查询预返列表
     */
    PageDto<PrePayDto> getPrePayList(ReqPrePayPage reqDto);
    /**
     * 根据状态的转变 变更订单表
     */
    Integer updateStatus(PrePayStatus currentStatus, PrePayStatus confirmStatus,
                         Long id, String confirmOperator);

    /**
     * 插入数据
     */
    Integer insert(PrePayDto prePayDto);

    /**
     * Shares the media id key with selectPageListByMediaId, so the two can be paired to show a
     * total and one page.
     */
    Integer selectCountByMediaId(Long mediaId);


    List<PrePayDto> selectPageListByMediaId(Long mediaId, Integer from, Integer pageSize);

    /**
     * The single-id and list forms both return lists, so one cash-order id can yield several rows.
     */
    List<PrePayDto> selectByCashOrderId(Long cashOrderId);
    List<PrePayDto> selectByCashOrderIds(List<Long> cashOrderIds);

    PrePayDto selectByOrderId(Long orderId);

    Integer insertRecord(PrePayRecordDto prePayRecordDto);

    List<PrePayDto> selectPrePayListByRemitTime(Long id, String curDate);

    List<PrePayRecordDto> selectRecordsByOrderId(Long orderId);

    Integer updatePrePayRemark(Long id, String oldRemark, int number, String remark);

    TuiaCompanyValueDto selectAllBalance(Long mediaId);

    /**
     * The Hystrix command timeout for this call is set to 10000 ms, ten seconds; other methods
     * here keep whatever default applies.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    Map<Long, TuiaCompanyValueDto> selectAllBalanceByMediaIds(List<Long> mediaIds);

    List<PrePayDto> selectPrePayAmountByMediaIdAndType(Long mediaId, Integer type);

    List<PrePayRecordDto> selectRecordsByCashOrderIds(List<Long> cashOrderIdList);

    List<PrePayDto> selectByOrderIds(List<Long> idList);
}
