/*
 * Declares remote pre-pay operations keyed by media id, cash order id or jewel reward id. It
 * covers amount and balance queries, paged listing, a status change, inserts and record writes.
 * Unlike most interfaces here, these methods return plain Integer, Long and list values rather
 * than DubboResult. Callers that unbox an Integer or Long must handle null themselves.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.constant.PrePayStatus;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PrePayDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PrePayRecordDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqPrePayPage;

import java.util.List;

@AdvancedFeignClient
public interface RemotePrePayService {
    /**
     * 传入未脱敏的dto
     *
     * @param yearAndMonth
     * @param mediaId
     * @return
     */
    Long getPrePayAmountByMonth(String yearAndMonth, Long mediaId);

    /**
     * 功能描述: 获取的是待审核订单和审核成功订单虚分账总和 不获取审核通过导致的实分账
     */
    List<PrePayDto> selectPrePayAmountByMediaId(Long mediaId);

    /**
     * 功能描述: selectCheckOrderCount
     */
    Integer selectCheckOrderCount(Long mediaId);

    /**
     * The paging and filter criteria travel inside ReqPrePayPage, and the page comes back as a
     * PageDto.
     */
    PageDto<PrePayDto> getPrePayList(ReqPrePayPage reqPrePayPage);

    /**
     * Both status parameters share the PrePayStatus type, so swapping their order still compiles.
     * Keep the argument order exactly as declared.
     */
    Integer updateStatus(PrePayStatus prePayStatus, PrePayStatus prePayStatus1, Long jewelRewardId, String auditCause);

    Integer insert(PrePayDto prePayDto);

    Integer selectCountByMediaId(Long mediaId);

    /**
     * 按媒体查询 累计充值
     * @param mediaId
     * @param pageNo
     * @param pageSize
     * @return
     */
    List<PrePayDto> selectPageListByMediaId(Long mediaId, Integer pageNo, Integer pageSize);

    /**
     * Returns a list, so one cash order id may match several pre-pay rows. selectByCashOrderIds is
     * the batch form.
     */
    List<PrePayDto> selectByCashOrderId(Long cashOrderId);
    List<PrePayDto> selectByCashOrderIds(List<Long> cashOrderIds);

    Long selectPrePayBalance(Long mediaId);

    /**
     * Looks up a single PrePayDto by the same jewel reward id that updateStatus takes.
     */
    PrePayDto selectByOrderId(Long jewelRewardId);

    /**
     * Writes a PrePayRecordDto, a different type from the PrePayDto that insert writes.
     */
    Integer insertRecord(PrePayRecordDto prePayRecordDto);

}
