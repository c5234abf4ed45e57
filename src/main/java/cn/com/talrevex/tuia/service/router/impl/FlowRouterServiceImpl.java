/*
 * Sends ad requests to a remote A/B experiment service and turns its answers into ABResult
 * objects, each holding a flat argument map and the list of experiment hits. The single-request
 * paths go through runABTestAndGetArguments, which calls advertRun and parses each layer's
 * testValue JSON. The batch path calls advertRunBatch and merges each result's testValue with its
 * extra. abtestHandleResult and abtestLog append hits to the request's log map under "abtest" as a
 * JSON array, so repeated calls for one request add up. Except in runABTest, remote and parse
 * failures are logged and give back an unfilled ABResult or an empty list instead of throwing.
 */
package cn.com.talrevex.tuia.service.router.impl;

import cn.com.talrevex.tuia.abtest.sdk.sdk.ABTestInterface;
import cn.com.talrevex.tuia.domain.model.abtest.ABResult;
import cn.com.talrevex.tuia.service.BaseService;
import cn.com.talrevex.tuia.service.router.FlowRouterService;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.talrevex.tuia.abtest.api.dto.ABAdvertResponseBatchDto;
import com.talrevex.tuia.abtest.api.dto.ABAdvertResponseDto;
import com.talrevex.tuia.abtest.api.dto.ABRequestDto;
import com.talrevex.tuia.abtest.api.dto.ABResponseDto;
import com.talrevex.tuia.abtest.api.dto.ABResultDto;
import com.talrevex.tuia.abtest.api.remoteservice.RemoteABTestService;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FlowRouterServiceImpl extends BaseService implements FlowRouterService {

    /**
     * Remote client used for the single-call and batch experiment paths.
     */
    @Autowired
    private RemoteABTestService remoteABTestService;

    /**
     * Used only by runABTest.
     */
    @Autowired
    private ABTestInterface abTestInterface;

    /**
     * Lets one layerCode string name several layers, such as "a,b", which parseTestValue splits
     * and merges.
     */
    private static final String COMMA = ",";

    @Override
    public ABResult abtestHandleResult(ObtainAdvertReq obtainAdvertReq, String layerCode) {
        // Runs with no advert ID and no extra map, so the extra sent to the service is null.
        return abtestHandleResult(obtainAdvertReq, layerCode, null, null);
    }

    @Override
    public ABResult abtestHandleResult(ObtainAdvertReq obtainAdvertReq, String layerCode, Long advertId,
                                       Map<String, Object> extra) {
        // A null or empty map is sent as null rather than as "{}".
        String extraJson = MapUtils.isNotEmpty(extra) ? JSON.toJSONString(extra) : null;
        ABResult abResult = runABTestAndGetArguments(layerCode, obtainAdvertReq.getDeviceId(),
                obtainAdvertReq.getSlotId(), advertId, extraJson);
        // No hit or a failed call leaves the hit list empty or null, so the result comes back
        // without writing to the log map.
        if (CollectionUtils.isEmpty(abResult.getAbResultList())) {
            return abResult;
        }
        try {
            // Existing entries are parsed and kept, so the new hits are added after them; for
            // example, one stored hit plus two new ones gives a stored array of three. Parse
            // errors are only logged, and the result is still returned.
            String abtestStr = (String) obtainAdvertReq.getLogExtExpMap().get("abtest");
            if (StringUtils.isNotBlank(abtestStr)) {
                List<ABResult.ABResultDTO> abResultDTOS = JSON.parseArray(abtestStr, ABResult.ABResultDTO.class);
                abResultDTOS.addAll(abResult.getAbResultList());
                obtainAdvertReq.getLogExtExpMap().put("abtest", JSON.toJSONString(abResultDTOS));
            } else {
                obtainAdvertReq.getLogExtExpMap().put("abtest", JSON.toJSONString(abResult.getAbResultList()));
            }
        } catch (Exception e) {
            logger.warn("打印实验平台结果异常", e);
        }
        return abResult;
    }

    @Override
    public List<ABResult> batchABTestHandleResult(List<ABRequestDto> request) {
        // A null or empty batch gives an empty list without calling the service.
        if (CollectionUtils.isEmpty(request)) {
            return Collections.emptyList();
        }
        try {
            ABAdvertResponseBatchDto response = remoteABTestService.advertRunBatch(request);
            if (response != null && response.isSuccess() && CollectionUtils.isNotEmpty(response.getResult())) {
                // Logs roughly one in 10,000 successful calls, and only when info logging is
                // enabled.
                if (logConfig.getInfoEnable() && Math.random() < 0.0001) {
                    logger.info("调用实验平台批量接口 request={}, response={}", JSON.toJSONString(request), JSON.toJSONString(response));
                }
                return response.getResult().stream().map(abResultDto -> {
                    ABResult abResult = new ABResult();
                    // Copied into a HashMap so extra can be added on top, since parseTestValue may
                    // return an immutable empty map. Extra wins on shared keys: testValue
                    // {"a":"1"} with extra {"a":"2"} gives {"a":"2"}.
                    abResult.setArguments(new HashMap<>(parseTestValue(abResultDto.getTestValue())));
                    abResult.getArguments().putAll(parseTestValue(abResultDto.getExtra()));
                    // Each batch result carries exactly one hit.
                    abResult.setAbResultList(Collections.singletonList(BeanUtils.copy(abResultDto, ABResult.ABResultDTO.class)));
                    return abResult;
                }).collect(Collectors.toList());
            }
            // Reached when the response is null, not successful, or has no results.
            logger.info("调用实验平台批量接口 没有命中实验 request={}, response={}", JSON.toJSONString(request), JSON.toJSONString(response));
        } catch (Exception e) {
            logger.error("调用实验平台批量接口 异常 request={}", JSON.toJSONString(request), e);
        }
        return Collections.emptyList();
    }

    @Override
    public ABResult domainABTestHandleResult(ObtainAdvertReq obtainAdvertReq, String layerCode, Long advertId,
                                             Map<String, Object> map) {
        // Same remote call as abtestHandleResult, but the hits are not written to the request's
        // log map.
        String extraJson = MapUtils.isNotEmpty(map) ? JSON.toJSONString(map) : null;
        return runABTestAndGetArguments(layerCode, obtainAdvertReq.getDeviceId(),
                obtainAdvertReq.getSlotId(), advertId, extraJson);
    }

    @Override
    public ABResponseDto runABTest(ObtainAdvertReq obtainAdvertReq, String layerCode) {
        ABRequestDto request = new ABRequestDto();
        request.setLayerCode(layerCode);
        request.setDeviceId(obtainAdvertReq.getDeviceId());
        request.setSlotId(obtainAdvertReq.getSlotId());
        // Goes through the SDK with no try/catch, so its exceptions reach the caller.
        return abTestInterface.run(request);
    }

    @Override
    public void abtestLog(ObtainAdvertReq obtainAdvertReq, List<ABResultDto> abResultDtos) {
        try {
            List<ABResult.ABResultDTO> abResultDTOS = Lists.newArrayList();
            String abtestStr = obtainAdvertReq.getLogExtExpMap().get("abtest");
            if (StringUtils.isNotBlank(abtestStr)) {
                abResultDTOS.addAll(JSON.parseArray(abtestStr, ABResult.ABResultDTO.class));
            }
            // Each new hit is copied into the log DTO type and added after any earlier entries.
            abResultDtos.forEach(item -> abResultDTOS.add(BeanUtils.copy(item, ABResult.ABResultDTO.class)));
            obtainAdvertReq.getLogExtExpMap().put("abtest", JSON.toJSONString(abResultDTOS));
        } catch (Exception e) {
            logger.warn("打印实验平台结果异常", e);
        }
    }

    /**
     * 运行实验插件
     *
     * @param layerCode 分层代码
     * @param deviceId  deviceId
     * @param slotId    广告位ID
     * @param advertId  广告ID
     */
    private ABResult runABTestAndGetArguments(String layerCode, String deviceId, Long slotId, Long advertId,
                                              String extra) {
        ABRequestDto request = new ABRequestDto();
        request.setLayerCode(layerCode);
        request.setDeviceId(deviceId);
        request.setSlotId(slotId);
        request.setAdvertId(advertId);
        request.setExtra(extra);
        // Declared before the try so the catch can log whatever response came back.
        ABAdvertResponseDto response = null;
        ABResult abResult = new ABResult();
        try {
            response = remoteABTestService.advertRun(request);
            // The result map is keyed by layer code, which is what parseTestValue looks up.
            if (response != null && response.isSuccess() && MapUtils.isNotEmpty(response.getResult())) {
                if (logConfig.getInfoEnable() && Math.random() < 0.0001) {
                    logger.info("调用实验平台接口 request={}, response={}", JSON.toJSONString(request), JSON.toJSONString(response));
                }
                Map<String, String> arguments = parseTestValue(layerCode, response);
                abResult.setArguments(arguments);
                // Every entry in the result map becomes a hit, whether or not its testValue
                // parsed.
                List<ABResult.ABResultDTO> abResultList = response.getResult().values().stream()
                        .map(item -> (ABResult.ABResultDTO) BeanUtils.copy(item, ABResult.ABResultDTO.class))
                        .collect(Collectors.toList());
                abResult.setAbResultList(abResultList);
                return abResult;
            }
            // Falls through to return an ABResult with no arguments and no hit list.
            logger.info("调用实验平台接口 返回失败 request={}, response={}", JSON.toJSONString(request), JSON.toJSONString(response));
        } catch (Exception e) {
            logger.error("调用实验平台接口 异常 request={}, response={}", JSON.toJSONString(request), JSON.toJSONString(response), e);
        }
        return abResult;
    }

    private Map<String, String> parseTestValue(String layerCode, ABAdvertResponseDto response) {
        try {
            // For a single layer, its testValue is parsed directly. If that layer is missing from
            // the result, the exception is caught and the arguments are empty.
            if (!layerCode.contains(COMMA)) {
                return JSON.parseObject(response.getResult().get(layerCode).getTestValue(),
                        new TypeReference<Map<String, String>>() {
                        });
            } else {
                // Layers are merged in the order listed, so later layers overwrite shared keys.
                // domainStatus holds the value of the last layer with a non-blank testValue; for
                // "a,b" with both hits, b's values and b's domainStatus win.
                String[] layerCodes = layerCode.split(COMMA);
                Map<String, String> map = new HashMap<>();
                for (String key : layerCodes) {
                    ABResultDto abResultDto = response.getResult().get(key);
                    if (abResultDto != null && StringUtils.isNotBlank(abResultDto.getTestValue())) {
                        Map<String, String> jsonObject = JSON.parseObject(abResultDto.getTestValue(),
                                new TypeReference<Map<String, String>>() {
                                });
                        map.putAll(jsonObject);
                        map.put("domainStatus", String.valueOf(abResultDto.getDomainStatus()));
                    }
                }
                return map;
            }
        } catch (Exception e) {
            logger.error("调用实验平台接口 解析testValue异常 response={}", JSON.toJSONString(response), e);
            // Any parse error drops the arguments of every layer and returns an immutable empty
            // map.
            return Collections.emptyMap();
        }
    }

    private Map<String, String> parseTestValue(String testValue) {
        // A blank value gives an immutable empty map without trying to parse it.
        if (StringUtils.isBlank(testValue)) {
            return Collections.emptyMap();
        }
        try {
            return JSON.parseObject(testValue, new TypeReference<Map<String, String>>() {
            });
        } catch (Exception e) {
            logger.error("调用实验平台接口 解析testValue异常 testValue={}", testValue, e);
            return Collections.emptyMap();
        }
    }
}
