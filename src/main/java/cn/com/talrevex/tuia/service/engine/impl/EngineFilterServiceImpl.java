/*
 * Picks the filtering path for an ad request and returns the surviving ads keyed by Long id.
 * getValidAdverts asks EngineABTestService to choose by config key between two callbacks: the test
 * callback runs preFilterAdvertWithEsHystrix, and the control callback runs the scene path. The
 * scene path derives a label from the app id and resolves it to a BusinessScene in
 * BusinessSceneManager's registry. It then runs that scene's doBusiness on the bundled query,
 * request, filter result and filter.
 */
package cn.com.talrevex.tuia.service.engine.impl;

import cn.com.talrevex.boot.profiler.DBTimeProfiler;
import cn.com.talrevex.tuia.cache.NewAppTestCacheService;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.engine.BusinessSceneRequest;
import cn.com.talrevex.tuia.domain.model.engine.BusinessSceneResponse;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.service.AdvertPreFilterService;
import cn.com.talrevex.tuia.service.engine.EngineABTestService;
import cn.com.talrevex.tuia.service.engine.EngineFilterService;
import cn.com.talrevex.tuia.service.engine.recall.BusinessScene;
import cn.com.talrevex.tuia.service.engine.recall.BusinessSceneManager;
import cn.com.talrevex.tuia.service.impl.EngineServiceImpl;
import cn.com.duibaboot.ext.autoconfigure.cat.annotation.CatTransaction;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import com.alibaba.fastjson.JSON;

import java.util.Collections;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EngineFilterServiceImpl implements EngineFilterService {

    private static final Logger log = LoggerFactory.getLogger(EngineFilterServiceImpl.class);

    /**
     * Decides on each call whether the pre-filter or the scene-based filter serves the request.
     */
    @Autowired
    private EngineABTestService engineABTestService;
    @Autowired
    private EngineServiceImpl engineServiceImpl;
    @Autowired
    private AdvertPreFilterService advertPreFilterService;
    @Autowired
    private NewAppTestCacheService newAppTestCacheService;

    /**
     * 过滤算法处理
     * 1.对广告进行废弃、权限、定向等过滤
     * 2.根据CTR计算eCPM
     */
    @CatTransaction(type = "obtainAdvert", name = "memoryFilter")
    @Override
    public Map<Long, AdvertFilterVO> getValidAdverts(AdvQueryParam advQueryParamTmp,
                                                     ObtainAdvertReq req,
                                                     FilterResult filterResult,
                                                     AdvertFilter advertFilter) {
        //新老出量算法ABTest
        return engineABTestService.abtest("tuia-engine.abtest.memory.filter",
                () -> advertPreFilterService.preFilterAdvertWithEsHystrix(advQueryParamTmp, req, filterResult, advertFilter),
                () -> doGetValidAdverts(advQueryParamTmp, req, filterResult, advertFilter));
    }


    /**
     * Delegates the whole recall and sort to the resolved scene; a null response becomes an
     * immutable empty map instead of null.
     */
    @DBTimeProfiler
    private Map<Long, AdvertFilterVO> doGetValidAdverts(AdvQueryParam advQueryParam, ObtainAdvertReq req,
                                                        FilterResult filterResult, AdvertFilter advertFilter){
        // 获得 场景标识
        String sceneLable = generateSceneLable(req);
        // 根据场景标识 获得 相应的召回/排序 业务场景
        BusinessScene filterScene = getSceneByLable(sceneLable);
        if (null == filterScene) {
            // Writes the label, the full scene registry and the main scene as JSON to trace why
            // the lookup produced nothing.
            log.error("filterScene 为 null,sceneLable = " + sceneLable + " , BUSINESS_SCENE_MAP=" +
                    JSON.toJSONString(BusinessSceneManager.BUSINESS_SCENE_MAP) + " , main = " + JSON.toJSONString(BusinessSceneManager.MAIN_SCENE));
        }
        // 执行 召回/排序 业务场景，返回 广告集合
        BusinessSceneResponse businessSceneResponse = filterScene.doBusiness(new BusinessSceneRequest(advQueryParam, req, filterResult, advertFilter));
        return (null == businessSceneResponse) ? Collections.emptyMap() : businessSceneResponse.getValidAdverts();
    }


    /**
     * An unknown label or any exception during lookup falls back to MAIN_SCENE; for example,
     * "newAppTest" with no scene registered under it resolves to the main scene.
     */
    private BusinessScene getSceneByLable(String sceneLable){
        try {
            BusinessScene businessScene = BusinessSceneManager.BUSINESS_SCENE_MAP.get(sceneLable);
            return (null != businessScene) ? businessScene : BusinessSceneManager.MAIN_SCENE;
        } catch (Exception e) {
            log.error("获取场景异常，sceneLable=" + sceneLable, e);
            return BusinessSceneManager.MAIN_SCENE;
        }
    }

    /**
     * 根据req的信息，生成场景标识
     */
    private String generateSceneLable(ObtainAdvertReq req) {
        // Apps flagged by the new-app test cache get the "newAppTest" label; every other app gets
        // "main".
        if(newAppTestCacheService.ifTestNewApp(req.getAppId())){
            return "newAppTest";
        }
        return "main"; //默认场景
    }



}
