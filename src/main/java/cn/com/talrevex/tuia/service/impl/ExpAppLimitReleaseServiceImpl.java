/*
 * Applies the release experiment to the query. The layer code comes from configuration, and
 * buildExpParam edits the query's list of limited accounts in place, so later readers of
 * advQueryParam see the shortened list.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.abtest.ABResult;
import cn.com.talrevex.tuia.service.ExpAppLimitReleaseService;
import cn.com.talrevex.tuia.utils.TuiaStringUtils;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 给单个广告主放流量的实验: the advertisers that the hit group names (argument releaseAccountIds,
 * comma separated) are taken off the request's limited advertisers.
 */
@Service
public class ExpAppLimitReleaseServiceImpl implements ExpAppLimitReleaseService {

    @Value("${abtest.layer.code.appLimitRelease:appLimitRelease001}")
    private String layerCode;

    @Override
    public String getLayerCode() {
        return layerCode;
    }

    @Override
    public void buildExpParam(ObtainAdvertReq obtainAdvertReq, AdvQueryParam advQueryParam, ABResult abResult) {
        String releaseAccountIds = abResult.getArguments().get("releaseAccountIds");
        List<Long> limitAccountIds = advQueryParam.getLimitAccountIds();
        // A missing argument or a missing limit list leaves the query unchanged.
        if (releaseAccountIds == null || limitAccountIds == null) {
            return;
        }
        // Removes in place; for example, limits [1, 2, 3] with releaseAccountIds "2,3" leave [1].
        limitAccountIds.removeAll(TuiaStringUtils.getLongSetByStr(releaseAccountIds, ","));
    }
}
