package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.CaseRepositoryRecordDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.CaseRepositoryRep;

/**
 * 案例库相关远程调用接口
 *
 */

@AdvancedFeignClient
public interface RemoteCaseRepositoryService {


    /**
     * 分页查询
     * @param param
     * @return
     */
    PageResultDto<CaseRepositoryRecordDto> queryPage(CaseRepositoryRep param);


    /**
     * 提交处理结果
     * @param userId
     * @param processResult
     * @param pwaiter
     * @return
     */
    Boolean submitDealResult(Long userId, String processResult, String pwaiter);

}
