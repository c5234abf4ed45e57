/*
 * Declares remote calls over MediaProduceBillDto records. Two reads take the same
 * ReqAccountMonthReportByPage request: one returns Long values and the other returns full DTOs. A
 * batch insert takes those DTOs, and a delete takes two date strings.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaProduceBillDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAccountMonthReportByPage;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaProduceMonthBillService {
    List<Long> selectIdsByDate(ReqAccountMonthReportByPage reqAccountMonthReportByPage);

    List<MediaProduceBillDto> selectListByDate(ReqAccountMonthReportByPage reqAccountMonthReportByPage);

    void insertList(List<MediaProduceBillDto> produceBills);

    void delteBillByDate(String startDate, String endDate);
}
