/*
 * Declares remote calls for media review records. It can look one up by id, list, count or page
 * them with one shared query object, and save from a form object.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.RiskMediaReviewDTO;
import cn.com.talrevex.tuia.risk.center.api.dto.RiskMediaReviewFormDTO;
import cn.com.talrevex.tuia.risk.center.api.dto.RiskMediaReviewQueryDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteRiskMediaReviewService {

    RiskMediaReviewDTO queryById(Long id);

    List<RiskMediaReviewDTO> queryList(RiskMediaReviewQueryDTO queryDTO);

    /**
     * Takes the same query DTO as queryList and queryPage but returns a long total instead of
     * records.
     */
    long queryCount(RiskMediaReviewQueryDTO queryDTO);

    /**
     * Saving takes a separate form DTO rather than the RiskMediaReviewDTO that the queries return.
     */
    int save(RiskMediaReviewFormDTO riskMediaReviewFormDTO);

    PageResultDto<RiskMediaReviewDTO> queryPage(RiskMediaReviewQueryDTO queryDTO);
}
