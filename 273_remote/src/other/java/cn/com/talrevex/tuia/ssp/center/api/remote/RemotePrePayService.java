/*
 * Declares the prepayment operations, most keyed by a media id or an order id: counts, paged and
 * filtered lists, balance lookups, inserts, and status or remark updates. Prepayments (PrePayDto)
 * and their records (PrePayRecordDto) are inserted and read through separate methods.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.constant.PrePayStatus;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PrePayDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PrePayRecordDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqPrePayPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.TuiaCompanyValueDto;

import java.util.List;

@AdvancedFeignClient
public interface RemotePrePayService {

    List<PrePayDto> selectPrePayAmountByMediaId(Long mediaId);

    Integer selectCheckOrderCount(Long id);

    Integer selectCheckOrderCountByMediaId(Long mediaId);

    Integer selectWithdrawCountByMediaId(Long mediaId);

    PageDto<PrePayDto> getPrePayList(ReqPrePayPage reqPrePayPage);

    /**
     * Receives the old status next to the new one, plus the row id and the acting user name.
     */
    Integer updateStatus(PrePayStatus newStatus, PrePayStatus oldStatus, Long id, String userName);

    Integer insert(PrePayDto prePayDto);

    Integer selectCountByMediaId(Long mediaId);

    /**
     * Takes a page number and page size as separate arguments, unlike getPrePayList, which takes a
     * request object and returns a PageDto.
     */
    List<PrePayDto> selectPageListByMediaId(Long mediaId, Integer nowPageNo, Integer pageSize);

    List<PrePayDto> selectByCashOrderId(Long mediaId);

    List<PrePayDto> selectByCashOrderIds(List<Long> mediaId);

    Long selectPrePayBalance(Long mediaId);

    PrePayDto selectByOrderId(Long orderId);

    Integer insertRecord(PrePayRecordDto prePayRecordDto);

    /**
     * The start time is passed as a String, not as a date type.
     */
    List<PrePayDto> selectPrePayListByRemitTime(Long mediaId, String startTime);

    List<PrePayRecordDto> selectRecordsByOrderId(Long orderId);

    Integer updatePrePayRemark(Long id, String remark, int type, String operator);

    TuiaCompanyValueDto selectAllBalance(Long mediaId);

    List<PrePayDto> selectPrePayAmountByMediaIdAndType(Long mediaId, Integer msgSource);

    List<PrePayRecordDto> selectRecordsByCashOrderIds(List<Long> cashOrderIds);

    List<PrePayDto> selectByOrderIds(List<Long> ids);
}
