package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.CaseRepositoryRecordDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.CaseRepositoryRep;

/**
 * Remote client for the case repository. submitDealResult returns a boxed Boolean, so test it for
 * null before unboxing.
 */
@AdvancedFeignClient
public interface RemoteCaseRepositoryService {

    /**
     * 列表分页
     * @param param
     * @return
     */
    PageResultDto<CaseRepositoryRecordDto> queryPage(CaseRepositoryRep param);

    /**
     * 提交结果
     * @param id 库主键
     * @param businessTypeLevelOne 一级业务
     * @param businessTypeLevelTwo 二级业务
     * @param userName 当前登录人
     * @return
     */
    Boolean submitDealResult(Long id,String businessTypeLevelOne, String businessTypeLevelTwo, String userName);

}
