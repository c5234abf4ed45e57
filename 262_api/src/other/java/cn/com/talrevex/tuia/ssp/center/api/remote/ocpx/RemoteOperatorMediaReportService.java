/*
 * Declares remote calls for media report strategies: create and edit from one request type, list
 * by the same query either paged or as a plain list, fetch details by numeric report id or string
 * page id, delete, and list page ids matching a query.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.ocpx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.OperatorMediaReportRspDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.OperatorMediaReportStrategyDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.OperatorMediaReportStrategyRspDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.params.OperatorMediaReportQuery;
import cn.com.talrevex.tuia.ssp.center.api.params.OperatorMediaReportReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteOperatorMediaReportService {

    Boolean addReportStrategy(OperatorMediaReportReq operatorMediaReportReq);

    Boolean editReportStrategy(OperatorMediaReportReq operatorMediaReportReq);

    /**
     * Returns a page wrapper, whereas queryByCondition takes the same query type and returns a
     * plain list.
     */
    PageResultDto<OperatorMediaReportStrategyRspDto> listReportStrategy(OperatorMediaReportQuery query);

    List<OperatorMediaReportStrategyRspDto> queryByCondition(OperatorMediaReportQuery query);

    OperatorMediaReportRspDTO queryReportStrategyDetail(Long mediaReportId);

    OperatorMediaReportRspDTO queryDetailByPageId(String pageId);

    /**
     * 删除 媒体上报
     *
     * @param pageId
     * @return
     */
    Boolean delete(Long pageId);

    /**
     * Returns the strategy DTO, unlike queryDetailByPageId, which returns the response DTO for the
     * same page id.
     */
    OperatorMediaReportStrategyDto getByPageId(String pageId);

    List<String> listPageId(OperatorMediaReportQuery query);
}
