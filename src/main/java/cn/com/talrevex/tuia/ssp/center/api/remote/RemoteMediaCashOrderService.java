/*
 * Declares the remote contract for cash orders, with every answer wrapped in DubboResult. Orders
 * can be looked up by one id or a list of ids. Filtered listing and its count share ReqCashDetail,
 * and remit listing and its count share ReqAccountRemitByPage. Status changes go through
 * updateCashStatus and updateCashRequirementStatus, and selectOrderIdsByStatus narrows a list of
 * order ids by one status.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountRemitDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaCashOrderDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAccountRemitByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqCashDetail;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaCashOrderService {
    DubboResult<MediaCashOrderDto> getOrderById(Long orderId);

    DubboResult<List<MediaCashOrderDto>> getCashOrdersList(ReqCashDetail reqCashDetail);

    DubboResult<Integer> getCashOrdersCount(ReqCashDetail reqCashDetail);

    /**
     * Takes the order id, new status and remark as separate arguments rather than as a request
     * object, and answers with a Boolean.
     */
    DubboResult<Boolean> updateCashStatus(Long orderId, Integer status, String remark);

    /**
     * Description: 查询详情
     *
     * @param cashOrderId
     * @return java.util.List<cn.com.talrevex.tuia.ssp.center.api.dto.MediaCashOrderDto>
     */
    DubboResult<List<MediaCashOrderDto>> selectMediaCashOrderListByIds(List<Long> cashOrderId);

    /**
     * 查询媒体对应的提现次数
     * @param reqAccountRemitByPage
     * @return
     */
    DubboResult<List<AccountRemitDto>> selectAccountRemitList(ReqAccountRemitByPage reqAccountRemitByPage);

    /**
     * Count for the same ReqAccountRemitByPage that is passed to selectAccountRemitList.
     */
    DubboResult<Integer> selectAccountRemitCount(ReqAccountRemitByPage reqAccountRemitByPage);

    /**
     * 通过订单id列表 查询满足审核订单id
     * @param cashOrderIds
     * @param status
     * @return
     */
    DubboResult<List<Long>> selectOrderIdsByStatus(List<Long> cashOrderIds, Integer status);

    /**
     * 更新提现需求状态
     * @param orderId
     * @return
     */
    DubboResult<Integer> updateCashRequirementStatus(Long orderId);

}
