/*
 * Declares a remote client contract, marked with AdvancedFeignClient, for reading and changing
 * cash orders and for reading account remittances. Every method but the last wraps its result in
 * DubboResult, so callers must unwrap it; selectOrderIdsByStatusAndType returns a bare list. Lists
 * and counts come in pairs that take the same request object, so a page and its total take two
 * calls built from one filter.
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

    DubboResult<MediaCashOrderDto> getOrderById(Long id);

    DubboResult<List<MediaCashOrderDto>> getCashOrdersList(ReqCashDetail cashDetail);
    DubboResult<Integer> getCashOrdersCount(ReqCashDetail cashDetail);

    /**
     * Arguments are positional: the cash order id comes first, then the new status as an Integer,
     * then the acting user's name.
     */
    DubboResult<Boolean> updateCashStatus(Long cashId,Integer cashStatus,String userName);

    DubboResult<List<MediaCashOrderDto>> selectMediaCashOrderListByIds(List<Long> ids);

    DubboResult<List<AccountRemitDto>> selectAccountRemitList(ReqAccountRemitByPage amr);

    DubboResult<Integer> selectAccountRemitCount(ReqAccountRemitByPage amr);

    /**
     * The result is a list of Long ids, the same type selectMediaCashOrderListByIds takes, so a
     * caller can load the full orders in a second call.
     */
    DubboResult<List<Long>> selectOrderIdsByStatus(List<Long> ids, Integer status);

    DubboResult<Integer> updateCashRequirementStatus(Long id);

    DubboResult<Boolean> updateCashOrderStatus(MediaCashOrderDto mediaCashOrderDto, String updater);

    DubboResult<MediaCashOrderDto> getOrderByCashOrderId(Long cashOrderId);

    List<Long> selectOrderIdsByStatusAndType(List<Long> mediaId, Integer status, Integer type);
}
