/*
 * Remote client interface whose single call, list, fetches the grade-rate rule DTOs.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.GradeRateRuleDto;

import java.util.List;

/**
 * Description: 规则
 */
@AdvancedFeignClient
public interface RemoteGradeRateRuleService {


    List<GradeRateRuleDto> list();
}
