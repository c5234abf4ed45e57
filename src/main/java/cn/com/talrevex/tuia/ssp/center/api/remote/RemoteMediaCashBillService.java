/*
 * Remote contract for cash bills tied to a cash order. Bills can be listed by order id, read,
 * added, updated or deleted one at a time by id, or added as a whole list in one call, with each
 * write answering a Boolean.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.MediaCashBillDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteMediaCashBillService {
    DubboResult<List<MediaCashBillDto>> getBillsByOrderId(Long cashOrderId);
    DubboResult<Boolean> addBill(MediaCashBillDto record);
    DubboResult<Boolean> updateBill(MediaCashBillDto record);
    DubboResult<MediaCashBillDto> getBillById(Long id);
    DubboResult<Boolean> addBatchBillList(List<MediaCashBillDto> mediaCashBillDtoList);
    DubboResult<Boolean> deleteCashBillById(Long id);
}
