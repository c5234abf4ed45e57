/*
 * Groups the inputs for evaluating a business scene: delivery query parameters, the incoming
 * advert request, the filter result and basic advert data. @Data generates accessors, equals,
 * hashCode and toString. Because the four-argument constructor is declared explicitly, Lombok adds
 * no other constructor.
 */
package cn.com.talrevex.tuia.domain.model.engine;

import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import lombok.Data;

@Data
public class BusinessSceneRequest {

    /**投放维度相关信息*/
    private AdvQueryParam advQueryParam;

    private ObtainAdvertReq req;

    private FilterResult filterResult;
    /**广告基础信息*/
    private AdvertFilter advertFilter;


    public BusinessSceneRequest(AdvQueryParam advQueryParam, ObtainAdvertReq req, FilterResult filterResult, AdvertFilter advertFilter) {
        this.advQueryParam = advQueryParam;
        this.req = req;
        this.filterResult = filterResult;
        this.advertFilter = advertFilter;
    }
}
