/*
 * Declares a remote client contract for prepayments: balances, pending counts, paged listings,
 * status changes, remarks, and the payment records tied to cash orders. Unlike the sibling
 * clients, every method returns its value directly with no DubboResult wrapper. Listing by media
 * id is split into a count call and a page call that takes a start and a page size.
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
    /**
     * 查询所有预付记录余额
     * @param mediaId 传值 指定 某个流量主 不传 全部流量主
     * @return
     */
    List<PrePayDto> selectPrePayAmountByMediaId(Long mediaId);


    /**
     * 查询待审计账单数
     * @return
     */
    Integer selectCheckOrderCount(Long pmId);


    /**
     * 查询预付待审核数
     * @param userId 媒体id
     * @return
     */
    Integer selectCheckOrderCountByMediaId(Long userId);


    /**
     * 媒体后台角标 查询提现申请记录
     * @param userId
     * @return
     */
    Integer selectWithdrawCountByMediaId(Long userId);

    /**
     * 预付记录表列表页
     * @param param
     * @return
     */
    PageDto<PrePayDto> getPrePayList(ReqPrePayPage param);

    /**
     * The two status arguments share the PrePayStatus type, so swapping them still compiles. Keep
     * the declared order, waitSubmit then submited, followed by the row id and a comment.
     */
    Integer updateStatus(PrePayStatus waitSubmit, PrePayStatus submited, Long id, String comment);

    Integer insert(PrePayDto prePay);

    Integer selectCountByMediaId(Long mediaId);


    /**
     * Pairs with selectCountByMediaId above for paging one media's records. start and pageSize are
     * both Integer, so swapping them still compiles.
     */
    List<PrePayDto> selectPageListByMediaId(Long mediaId, Integer start, Integer pageSize);


    /**
     *  查询指定订单下打款记录
     * @param orderId  出账信息表的 id
     * @return
     */
    List<PrePayDto> selectByCashOrderId(Long orderId);

    /**
     * 查询支持多个id
     * @param cashOrderId
     * @return
     */
    List<PrePayDto>  selectByCashOrderIds(List<Long> cashOrderId);

    /**
     * 查询自己媒体可用余额
     * @param mediaId
     */
    Long selectPrePayBalance(Long mediaId);


    /**
     * Returns a single PrePayDto for an order id, where selectByCashOrderId returns a list.
     */
    PrePayDto selectByOrderId(Long orderId);

    Integer insertRecord(PrePayRecordDto prePayRecordDto);


    /**
     * yearAndMonth is a String, so its format must match what the remote side expects.
     */
    List<PrePayDto> selectPrePayListByRemitTime(Long mediaId, String yearAndMonth);


    /**
     * 通过订单id获取该订單下的打款记錄
     * @param cashOrderId
     */
    List<PrePayRecordDto> selectRecordsByOrderId(Long cashOrderId);

    /**
     * version is a primitive int, so null cannot be passed for it, while the other arguments are
     * boxed or String.
     */
    Integer updatePrePayRemark(Long id, String operator, int version, String remark);

    TuiaCompanyValueDto selectAllBalance(Long mediaId);
    //查询某一个奖励类型的金额
    List<PrePayDto> selectPrePayAmountByMediaIdAndType(Long mediaId,Integer type);

    /**
     * Batch form of selectRecordsByOrderId: a list of cash order ids goes in and one flat list of
     * records comes out.
     */
    List<PrePayRecordDto> selectRecordsByCashOrderIds(List<Long> collect);
}
