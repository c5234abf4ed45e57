/*
 * Declares remote operations on monthly media bills: selecting ids or full rows for a date
 * request, bulk insert, deleting by a time range and selecting ids of CPC or CPM app bills.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaProduceBillDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAccountMonthReportByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.billProduce.ReqProduceMonthBill;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaProduceMonthBillService {

    List<Long> selectIdsByDate(ReqAccountMonthReportByPage reqAccountMonthReportByPage);

    List<MediaProduceBillDto> selectListByDate(ReqAccountMonthReportByPage reqAccountMonthReportByPage);

    void insertList(List<MediaProduceBillDto> mediaProduceBillDtos);

    /**
     * Takes the range as strings and returns nothing, so the caller cannot check from the result
     * how many bills were removed.
     */
    void delteBillByDate(String startTime, String endTime);

    List<Long> selectCpCOrCpmAppMonthBillIds(ReqProduceMonthBill reqProduceMonthBill);

}
