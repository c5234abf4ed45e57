/*
 * Assigns a request to A/B test plans and groups. Each local path loads plans through CacheManager
 * and falls back to an empty slot when loading throws. It narrows the plans with ABTestFilter,
 * picks one plan with HashSplitFlow.domainHash and a group with HashSplitFlow.layerHash, and
 * records hits and misses through AsyncLog. run serves user-level layers and checks a white list
 * before hashing. advertRun and advertRunBatch first decide whether the device falls in a
 * domain-split bucket, which changes both the candidate plans and the flags passed to the hash
 * steps; advertRunWithRemote just delegates to RemoteABTestService.
 */
package cn.com.talrevex.tuia.abtest.sdk.sdk;

import cn.com.talrevex.tuia.abtest.sdk.cache.CacheManager;
import cn.com.talrevex.tuia.abtest.sdk.filter.ABTestFilter;
import cn.com.talrevex.tuia.abtest.sdk.hash.HashSplitFlow;
import cn.com.talrevex.tuia.abtest.sdk.log.AsyncLog;

import com.talrevex.tuia.abtest.api.dto.ABAdvertResponseBatchDto;
import com.talrevex.tuia.abtest.api.dto.ABAdvertResponseDto;
import com.talrevex.tuia.abtest.api.dto.ABRequestDto;
import com.talrevex.tuia.abtest.api.dto.ABResponseDto;
import com.talrevex.tuia.abtest.api.dto.ABResultDto;
import com.talrevex.tuia.abtest.api.dto.TestPlanGroupDTO;
import com.talrevex.tuia.abtest.api.dto.TestSlotDTO;
import com.talrevex.tuia.abtest.api.dto.TestSlotPlanDTO;
import com.talrevex.tuia.abtest.api.dto.UserWhiteListDO;
import com.talrevex.tuia.abtest.api.remoteservice.RemoteABTestService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 实验分流系统SDK 入口类
 *
 */
@Service
public class ABTestSDK implements ABTestInterface {

    protected Logger logger = LoggerFactory.getLogger(ABTestSDK.class);

    @Autowired
    private CacheManager cacheManager;

    @Autowired
    private ABTestFilter abTestFilter;

    @Autowired
    private AsyncLog asyncLog;

    @Autowired
    private RemoteABTestService remoteABTestService;

    @Override
    public ABResponseDto run(ABRequestDto request) {

        TestSlotDTO slotPlan = null;
        try {
            // A failed cache load is not propagated: the fallback slot carries an empty plan list,
            // so there are no plans for the filter to keep.
            slotPlan = cacheManager.testPlanCacheGet(request.getSlotId());
        } catch (ExecutionException e) {
            slotPlan = NullObject(request.getSlotId());
            logger.warn("异常返回空对象:[{}]", e);
        }

        // 第一次筛选，根据请求条件（extra）筛选出符合条件的实验
        List<TestSlotPlanDTO> testPlans = abTestFilter.filter(request.getExtra(), request.getLayerCode(), slotPlan);
        if (testPlans.isEmpty()) {
            // Misses are still logged, using the request-only record with is_hit 0.
            asyncLog.setInnerLog(request);
            return new ABResponseDto(false, "没有实验");
        }

        // 判断请求是否在白名单中
        final UserWhiteListDO userWhiteListDO = abTestFilter.filterWithWhiteList(testPlans, request.getDeviceId());
        // A white-listed device skips hashing entirely and is placed in the group named by its
        // white-list entry.
        if (Objects.nonNull(userWhiteListDO)) {
            TestSlotPlanDTO testPlan = new TestSlotPlanDTO();
            // If several plans share the entry's plan id, the last one wins; the group loop below
            // also keeps its last match.
            for (TestSlotPlanDTO testSlotPlanDTO : testPlans) {
                if (Objects.equals(testSlotPlanDTO.getPlanId(), userWhiteListDO.getPlanId())) {
                    testPlan = testSlotPlanDTO;
                }
            }
            TestPlanGroupDTO current = null;
            // Groups are looked up under the request's layer code, so the white-listed group is
            // found only if it belongs to that layer.
            List<TestPlanGroupDTO> testPlanGroupDTOS = testPlan.getTestPlan().getTestPlanGroups().get(request.getLayerCode());
            for (TestPlanGroupDTO testPlanGroupDTO : testPlanGroupDTOS) {
                if (Objects.equals(testPlanGroupDTO.getGroupId(), userWhiteListDO.getGroupId())) {
                    current = testPlanGroupDTO;
                }
            }
            ABResultDto result;
            // When no group id matches, the single result is a failure for this layer, while the
            // response below is still built with true and the plan id, so the failure shows only
            // in the result.
            if (current != null) {
                result = new ABResultDto(true);
                result.setLayerCode(current.getTestLayerCode());
                result.setGroupId(current.getGroupId());
                result.setGroupName(current.getGroupName());
                result.setTestType(current.getTestType());
                result.setTestValue(current.getTestValue());
                result.setPlanId(testPlan.getPlanId());
            } else {
                result = new ABResultDto(false, request.getLayerCode(), "没有分流到测试组");
            }
            List<ABResultDto> results = new ArrayList<>();
            results.add(result);

            asyncLog.setInnerLog(testPlan, results, request);

            return new ABResponseDto(true, testPlan.getPlanId(), results);
        }


        // 第二次筛选，根据请求遍历筛选出两两正交的实验
        TestSlotPlanDTO plan = HashSplitFlow.domainHash(testPlans, request, false, 0);
        if (plan == null) {
            asyncLog.setInnerLog(request);
            return new ABResponseDto(false, "没有分流到实验");
        }

        // 实验测试组分流
        List<ABResultDto> layerResult = HashSplitFlow.layerHash(plan, request, false, false);

        // 写入日志
        asyncLog.setInnerLog(plan, layerResult, request);

        return new ABResponseDto(true, plan.getPlanId(), layerResult);
    }

    /**
     * 广告层级分流
     * @param request
     * @return
     */
    @Override
    public ABAdvertResponseDto advertRun(ABRequestDto request) {
        //批量广告测试特殊处理
        final List<String> layerCodes = Arrays.asList(request.getLayerCode().split(","));

        //拍平后全部广告层结果
        Map<String, ABResultDto> total = new HashMap<>();

        // Each comma-separated code is processed in turn by overwriting the request's layer code,
        // so the filter, hash and log calls in one iteration all see that single code; after the
        // loop the request keeps the last code. For "A,B" where only B assigns a group, total ends
        // as {B: result}.
        layerCodes.forEach(layerCode -> {
            Boolean isDomain = false;
            Integer domainPercent = 0;
            request.setLayerCode(layerCode);

            List<TestSlotPlanDTO> testPlans = new ArrayList<>();
            // With an advert id, plans come from the advert cache and the domain-split checks
            // apply; without one, plans come from the algorithm cache keyed by layer code, and
            // isDomain stays false with percent 0.
            if (Objects.nonNull(request.getAdvertId())) {
                TestSlotDTO slotPlan = null;
                try {
                    slotPlan = cacheManager.advertTestPlanCacheGet(request.getAdvertId());
                } catch (ExecutionException e) {
                    slotPlan = NullObject(request.getSlotId());
                    logger.warn("异常返回空对象:[{}]", e);
                }

                // 第一次筛选，根据请求条件（extra）筛选出符合条件的实验
                testPlans = abTestFilter.filter(request.getExtra(), request.getLayerCode(), slotPlan);

                //判断是否命中域名分流
                isDomain = isDomainHash(testPlans, request);
                //获取域名分流占比
                domainPercent = getDomainPercent(testPlans);
                // 如果未命中域名分流 过滤掉域名分流实验
                if (!isDomain) {
                    testPlans = filterNotDomainPlans(testPlans);
                }
            } else {
                TestSlotDTO slotPlan = null;
                try {
                    slotPlan = cacheManager.advertAlgoPlanCacheGet(request.getLayerCode());
                } catch (ExecutionException e) {
                    slotPlan = NullObject(request.getLayerCode());
                    logger.warn("异常返回空对象:[{}]", e);
                }

                // 第一次筛选，根据请求条件（extra）筛选出符合条件的实验
                testPlans = abTestFilter.filter(request.getExtra(), request.getLayerCode(), slotPlan);
            }
            if (testPlans.isEmpty()) {
                asyncLog.setInnerLog(request);
                // return leaves only this lambda call, so the loop goes on to the next layer code.
                return;
            }

            // 第二次分流，小流量实验分流
            TestSlotPlanDTO plan = HashSplitFlow.domainHash(testPlans, request, isDomain, domainPercent);
            if (plan == null) {
                asyncLog.setInnerLog(request);
                return;
            }

            // 实验测试组分流
            List<ABResultDto> layerResult = HashSplitFlow.layerHash(plan, request, true, isDomain);
            // Only the first layer result decides success and is kept; a failure is logged but
            // adds nothing to total.
            if(!layerResult.get(0).isSuccess()){
                asyncLog.setInnerLog(plan, layerResult, request);
                return;
            }

            //实验日志记录
            asyncLog.setInnerLog(plan, layerResult, request);

            // Entries are keyed by the result's own layer code, so two results with the same code
            // keep only the later one.
            total.put(layerResult.get(0).getLayerCode(), layerResult.get(0));
        });

        if(total.isEmpty()){
            return new ABAdvertResponseDto(false,"没有试验");
        }
        return new ABAdvertResponseDto(true,total);
    }

    @Override
    public ABAdvertResponseDto advertRunWithRemote(ABRequestDto request) {
        // No local cache, filter or AsyncLog record is involved on this path.
        return remoteABTestService.advertRun(request);
    }

    /**
     * 广告层级分流 批量
     * @param requests
     * @return
     */
    @Override
    public ABAdvertResponseBatchDto advertRunBatch(List<ABRequestDto> requests){

        List<ABResultDto> total = new ArrayList<>();

        // Each request runs the same pipeline as advertRun's advert-id branch, but always reads
        // the advert cache and never splits the layer code; results are collected in request
        // order, and duplicates are kept.
        requests.forEach(request -> {
            // 第一次筛选，根据请求条件（extra）筛选出符合条件的实验
            TestSlotDTO slotPlan = null;
            try {
                slotPlan = cacheManager.advertTestPlanCacheGet(request.getAdvertId());
            } catch (ExecutionException e) {
                slotPlan = NullObject(request.getAdvertId());
                logger.warn("异常返回空对象:[{}]", e);
            }
            List<TestSlotPlanDTO> testPlans = abTestFilter.filter(request.getExtra(), request.getLayerCode(), slotPlan);
            if (testPlans.isEmpty()) {
                asyncLog.setInnerLog(request);
                return;
            }

            //判断是否命中域名分流
            final Boolean isDomain = isDomainHash(testPlans, request);
            //获取域名分流占比
            final Integer domainPercent = getDomainPercent(testPlans);

            // 如果未命中域名分流 过滤掉域名分流实验
            if (!isDomain) {
                testPlans = filterNotDomainPlans(testPlans);
            }

            // 第二次分流，小流量实验分流
            TestSlotPlanDTO plan = HashSplitFlow.domainHash(testPlans, request, isDomain, domainPercent);
            if (plan == null) {
                asyncLog.setInnerLog(request);
                return;
            }

            // 实验测试组分流
            List<ABResultDto> layerResult = HashSplitFlow.layerHash(plan, request, true, isDomain);
            if (!layerResult.get(0).isSuccess()) {
                asyncLog.setInnerLog(plan, layerResult, request);
                return;
            }

            asyncLog.setInnerLog(plan, layerResult, request);
            // The returned entry carries the request's extra alongside its assignment.
            layerResult.get(0).setExtra(request.getExtra());
            total.add(layerResult.get(0));
        });
        if(CollectionUtils.isEmpty(total)) {
            return new ABAdvertResponseBatchDto(false, "没有试验");
        }
        return new ABAdvertResponseBatchDto(true,total);
    }

    /**
     * Builds a placeholder slot with no plans that keeps the given layer code; its slot id and id
     * are both -1.
     */
    private TestSlotDTO NullObject(String layerCode) {
        TestSlotDTO dto = new TestSlotDTO();
        dto.setSlotId(-1L);
        dto.setTestLayerCode(layerCode);
        dto.setId(-1L);
        dto.setTestPlans(new ArrayList<>());
        return dto;
    }

    /**
     * Builds a placeholder slot with no plans that keeps the given slot id; only id is set to -1.
     */
    private TestSlotDTO NullObject(Long slotId) {
        TestSlotDTO dto = new TestSlotDTO();
        dto.setSlotId(slotId);
        dto.setId(-1L);
        dto.setTestPlans(new ArrayList<>());
        return dto;
    }

    /**
     * 判断是否命中域名分流
     * @param testPlans testPlans
     * @param request 请求
     * @return Boolean
     */
    private Boolean isDomainHash(List<TestSlotPlanDTO> testPlans, ABRequestDto request){
        int domainHash = 0;
        // The bucket is the device hash modulo 100, so a hash of 12345 gives 45; the result is
        // true when any plan both lists 45 in its percentDistrictSet and has domainType 1, and the
        // scan stops at the first such plan.
        domainHash = HashSplitFlow.hash(request.getDeviceId())%100;
        TestSlotPlanDTO current = null;
        for (TestSlotPlanDTO slotPlan : testPlans) {
            if (slotPlan.getPercentDistrictSet().contains(domainHash) && slotPlan.getTestPlan().getDomainType() == 1) {
                current = slotPlan;
                break;
            }
        }
        return current != null;
    }

    /**
     * 过滤掉域名分流实验
     * @param testPlans testPlans
     * @return List
     */
    private List<TestSlotPlanDTO> filterNotDomainPlans(List<TestSlotPlanDTO> testPlans){
        // Only plans with domainType 0 are kept, so any type other than 0 is dropped; a new list
        // is returned and the argument is left unchanged.
        testPlans = testPlans.stream().filter(o -> o.getTestPlan().getDomainType() == 0).collect(Collectors.toList());
        return testPlans;
    }

    /**
     * 获取域名分流占比
     * @param testPlans testPlans
     * @return Integer
     */
    private Integer getDomainPercent(List<TestSlotPlanDTO> testPlans){
        // Null or empty input gives 0.
        if(CollectionUtils.isEmpty(testPlans)){
            return 0;
        }
        Integer domainPercent = 0;
        // Sums percent over plans with domainType 1 only; for example, domain plans at 10 and 20
        // plus a normal plan at 50 give 30.
        for (TestSlotPlanDTO testPlan : testPlans) {
            if (testPlan.getTestPlan().getDomainType() == 1) {
                domainPercent = domainPercent + testPlan.getPercent();
            }
        }
        return domainPercent;
    }

}
