/*
 * Routes each A/B decision through the Pangu lookup for the user id. A single query picks which of
 * two callbacks runs, and the value-returning and void variants apply the same rule. A third
 * method passes the advert ids straight to the Pangu id map lookup and returns its map.
 */
package cn.com.talrevex.tuia.service.engine.impl;

import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;
import cn.com.talrevex.tuia.service.engine.EngineABTestService;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * A/B 实验：实验的配置项（盘古配置）为 "1" 时走 b，否则走 a
 */
@Service
public class EngineABTestServiceImpl implements EngineABTestService {

    @Resource
    private ApolloPanGuService apolloPanGuService;

    @Override
    public <R> R abtest(String userId, TestCallback<R> a, TestCallback<R> b) {
        // Boolean.TRUE.equals sends a null or false answer to a. Only the chosen callback runs,
        // and its result or exception reaches the caller unchanged.
        return Boolean.TRUE.equals(apolloPanGuService.getIdMapStrIsOne(userId)) ? b.doInTest() : a.doInTest();
    }

    @Override
    public void abtest(String userId, VoidTestCallback a, VoidTestCallback b) {
        if (Boolean.TRUE.equals(apolloPanGuService.getIdMapStrIsOne(userId))) {
            b.doInTest();
        } else {
            a.doInTest();
        }
    }

    /**
     * 盘古配置项中的新 OCPC 广告白名单（id -> 值）
     */
    @Override
    public Map<String, String> getNewOcpcAdvertWhiteMap(String advertIds) {
        return apolloPanGuService.getIdMapByKeyStr(advertIds);
    }
}
