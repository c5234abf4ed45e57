/*
 * Carries the results of a parameter-building step back to its caller: filter results, a query
 * condition, app details, shield strategy, city and consumer. Lombok generates a getter and setter
 * for every field. The six-argument constructor is the only one, so there is no no-arg creation,
 * and it stores each argument as given without null checks.
 */
package cn.com.talrevex.tuia.domain.model.engine;

import cn.com.talrevex.nezha.engine.api.dto.ConsumerDto;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AppDetail;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.ShieldStrategyVO;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class BuildParametersRtn {

    /**
     * 过滤结果集
     */
    private FilterResult filterResult;

    /**
     * 广告主+某维度广告查询条件
     */
    private AdvQueryParam advQueryParamTmp;

    /**
     * appDetail
     */
    private AppDetail appDetail;


    private ShieldStrategyVO shieldStrategyVO;


    private String city;

    private ConsumerDto consumerDto;

    public BuildParametersRtn(FilterResult filterResult, AdvQueryParam advQueryParamTmp, AppDetail appDetail, ShieldStrategyVO shieldStrategyVO, String city, ConsumerDto consumerDto) {
        this.filterResult = filterResult;
        this.advQueryParamTmp = advQueryParamTmp;
        this.appDetail = appDetail;
        this.shieldStrategyVO = shieldStrategyVO;
        this.city = city;
        this.consumerDto = consumerDto;
    }
}
