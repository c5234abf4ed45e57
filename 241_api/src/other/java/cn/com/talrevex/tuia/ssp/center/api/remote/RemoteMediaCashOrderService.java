/*
 * Remote contract for media cash orders. Orders can be created, updated by either row id or cash
 * order id, read singly or in lists, and have their status changed along with a remark; remittance
 * records are paged through the same way.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.AccountRemitDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaCashOrderDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAccountRemitByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqCashDetail;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteMediaCashOrderService {
    DubboResult<Boolean> addOrder(MediaCashOrderDto order);
    DubboResult<Boolean> updateOrderById(MediaCashOrderDto order);
    DubboResult<Boolean> updateOrderByCashOrderId(MediaCashOrderDto record);
    DubboResult<MediaCashOrderDto> getOrderById(Long id);
    DubboResult<List<MediaCashOrderDto>> getOrdersByMediaId(Long mediaId);
    /**
     * getCashOrdersList and getCashOrdersCount share ReqCashDetail, so one filter yields both a
     * page of orders and its total.
     */
    DubboResult<List<MediaCashOrderDto>> getCashOrdersList(ReqCashDetail reqCashDetail);
    DubboResult<Integer> getCashOrdersCount(ReqCashDetail reqCashDetail);
    DubboResult<Boolean> updateCashStatus(Long cashOrderId,Integer status,String remark);
    DubboResult<List<MediaCashOrderDto>> selectMediaCashOrderListByIds(List<Long> cashOrderIdList);
    /**
     * Remittance listing follows the same pairing: selectAccountRemitCount takes the identical
     * ReqAccountRemitByPage.
     */
    DubboResult<List<AccountRemitDto>> selectAccountRemitList(ReqAccountRemitByPage reqAccountRemitByPage);
    DubboResult<Integer> selectAccountRemitCount(ReqAccountRemitByPage reqAccountRemitByPage);

}
