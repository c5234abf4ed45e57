/*
 * Declares the remote client contract for media pre-settlement orders. It covers lookup by order
 * or cash order id, list and count queries, status updates, contract-status forms of the list and
 * count, submitted bills per order, and deduction records per settlement. Each list call and its
 * count take the same ReqCashDetail, so a paged view passes one request to both to keep page rows
 * and total consistent.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaCashBillDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaCashOrderDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PreSettleDeductRecordDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqCashDetail;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaPreSettleOrderService {

    DubboResult<MediaCashOrderDto> getOrderById(Long orderId);

    DubboResult<List<MediaCashOrderDto>> getPreSettleOrdersList(ReqCashDetail cashDetailReq);

    /**
     * Pairs with getPreSettleOrdersList. Unlike the contract-status count below, its result is
     * wrapped in DubboResult and must be unwrapped.
     */
    DubboResult<Integer> getPreSettleOrdersCount(ReqCashDetail cashDetailReq);

    DubboResult<Integer> updateCashRequirementStatus(Long id);

    /**
     * 更新结算单支付状态
     * @param updateOrder
     * @param remark
     * @return
     */
    DubboResult<Boolean> updatePreSettleOrderStatus(MediaCashOrderDto updateOrder, String remark);

    DubboResult<MediaCashOrderDto> getOrderByCashOrderId(Long cashOrderId);

    /**
     * 查询有合同的状态
     * @param cashDetailReq
     * @return
     */
    Integer getPreSettleOrdersCountWithContractStatus(ReqCashDetail cashDetailReq);

    /**
     *  查询需要合同状态的预结算展示列表
     * @param cashDetailReq
     * @return
     */
    List<MediaCashOrderDto> getPreSettleOrdersListWithContractStatus(ReqCashDetail cashDetailReq);


    /**
     * 查询预入账结算单的送审账单
     * @param orderId
     * @return
     */
    DubboResult<List<MediaCashBillDto>> getBillsByOrderId(Long orderId);

    /**
     * 根据预结算單ID查询
     * @param settleId
     * @return
     */
    List<PreSettleDeductRecordDto> selectBySettleId(Long settleId);
}
