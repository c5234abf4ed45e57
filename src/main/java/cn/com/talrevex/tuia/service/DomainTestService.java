/*
 * Declares a lookup of cached promote URLs for a group and a validity check for a plan against a
 * request.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.List;

public interface DomainTestService {

    List<String> selectGroupPromoteUrlCache(Long groupId);

    boolean isPlanValid(Long planId, Long accountId, ObtainAdvertReq obtainAdvertReq, FilterResult filterResult);
}
