/*
 * Lombok-generated builder and accessors bundle the orientation item, query parameters, filter
 * types, request and result passed between filtering steps.
 */
package cn.com.talrevex.tuia.domain.model;

import cn.com.tuia.advert.model.ObtainAdvertReq;
import lombok.Builder;
import lombok.Data;

import java.util.Set;

@Data
@Builder
public class AdvertConditionContext {

    private AdvOrientationItem advOrientationItem;

    private AdvQueryParam advQueryParam;

    private Set<AdvertFilterType> filterTypeSets;

    private ObtainAdvertReq req;

    private FilterResult filterResult;

}
