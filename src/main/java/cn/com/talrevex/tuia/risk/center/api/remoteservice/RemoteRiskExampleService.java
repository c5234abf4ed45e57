/*
 * Remote client interface for example-library records: read one by id, update by id, insert, and
 * the logical delete documented below.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.RiskExampleDto;

/**
 * Description: 营销反作弊-样例库
 */
@AdvancedFeignClient
public interface RemoteRiskExampleService {


    RiskExampleDto selectByPrimaryKey(Long id);

    int updateById(RiskExampleDto riskReviewHis);

    int insert(RiskExampleDto riskReviewHis);



    /**
     * Description: 根据id，删除，逻辑删除，改变数据状态为 0：已删除
     * @param id
     * @return
     */
    int deleteById(Long id);
}
