package cn.com.talrevex.tuia.ssp.center.api.remote.ocpx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.OperatorMediaReportRspDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.OperatorMediaReportStrategyDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.OperatorMediaReportStrategyRspDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.params.OperatorMediaReportQuery;
import cn.com.talrevex.tuia.ssp.center.api.params.OperatorMediaReportReq;

import java.util.List;

/**
 * 运营媒体上报服务
 */
@AdvancedFeignClient
public interface RemoteOperatorMediaReportService {

    /**
     * 添加回传策略
     */
    Boolean addReportStrategy(OperatorMediaReportReq req);

    /**
     * 编辑回传策略
     */
    Boolean editReportStrategy(OperatorMediaReportReq req);

    /**
     * 查询回传策略列表
     */
    PageResultDto<OperatorMediaReportStrategyRspDto> listReportStrategy(OperatorMediaReportQuery query);


    /**
     * 查询回传策略详情
     */
    OperatorMediaReportRspDTO queryReportStrategyDetail(Long id);

    /**
     * 根据标识id查询回传策略
     */
    OperatorMediaReportRspDTO queryDetailByPageId(String id);

    /**
     * 删除回传策略
     */
    Boolean delete(Long id);

    /**
     * 根据标识id查询回传
     */
    OperatorMediaReportStrategyDto getByPageId(String id);

    /**
     * 查询标识id列表
     */
    List<String> listPageId(OperatorMediaReportQuery query);

}
