package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.InnovateDataDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.ReqInnovateParam;

import java.util.List;

/**
 * 创新项目远程调用
 */
@AdvancedFeignClient
public interface RemoteInnovateService {

    /**
     * Takes the same ReqInnovateParam as selectAllData, so a caller can get a row count and the
     * rows for one set of conditions.
     */
    Integer selectAllDataCount(ReqInnovateParam innovateReq);

    List<InnovateDataDto> selectAllData(ReqInnovateParam innovateReq);

}
