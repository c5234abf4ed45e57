/*
 * Runs an ad request through the remote experiment platform for one layer code, or a
 * comma-separated list of them, and turns the reply into an ABResult. Every entry point builds the
 * same remote request from the device id, slot id, optional advert id and the extra map serialized
 * as JSON. The logged path then also appends the result entries to the request's "abtest" log
 * value. Failures inside the remote call and its parsing are logged and leave fields of the
 * ABResult unfilled rather than throwing.
 */
package cn.com.talrevex.tuia.service.router.impl;

import cn.com.talrevex.tuia.domain.model.abtest.ABResult;
import cn.com.talrevex.tuia.service.BaseService;
import cn.com.talrevex.tuia.service.router.FlowRouterService;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.talrevex.tuia.abtest.api.dto.ABAdvertResponseDto;
import com.talrevex.tuia.abtest.api.dto.ABRequestDto;
import com.talrevex.tuia.abtest.api.dto.ABResultDto;
import com.talrevex.tuia.abtest.api.remoteservice.RemoteABTestService;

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

    @Autowired
    private RemoteABTestService remoteABTestService;

    /**
     * Separator between layer codes when one call asks for several layers at once.
     */
    private static final String COMMA = ",";


    @Override
    public ABResult abtestHandleResult(ObtainAdvertReq req, String layerCode) {
        return doABtestHandleResult(req, layerCode, null, null);
    }

    @Override
    public ABResult abtestHandleResult(ObtainAdvertReq req, String layerCode, Long advertId, Map<String, Object> extraMap) {
        return doABtestHandleResult(req, layerCode, advertId, extraMap);
    }

    @Override
    public ABResult abtestHandleResultWithoutLog(ObtainAdvertReq req, String layerCode, Long advertId, Map<String, Object> extraMap) {
        // Same remote run as the logged path, but the request's log ext map is left untouched.
        String extra = MapUtils.isNotEmpty(extraMap) ? JSON.toJSONString(extraMap) : null;
        return runABtestAndGetArguments(layerCode, req.getDeviceId(), req.getSlotId(), advertId, extra);
    }

    /**
     * Runs the experiment, then records its result entries under "abtest" in the request's log ext
     * map so later logging carries them.
     */
    private ABResult doABtestHandleResult(ObtainAdvertReq req, String layerCode, Long advertId, Map<String, Object> extraMap) {
        String extra = MapUtils.isNotEmpty(extraMap) ? JSON.toJSONString(extraMap) : null;
        ABResult abResult = runABtestAndGetArguments(layerCode, req.getDeviceId(), req.getSlotId(), advertId, extra);
        // Nothing to record when the platform gave no entries; isEmpty also covers a null list on
        // a freshly built ABResult.
        if(CollectionUtils.isEmpty(abResult.getAbResultList())){
            return abResult;
        }
        // Any failure here, such as a missing log map or an unparsable earlier value, is only
        // logged, and the experiment result is still returned.
        try {
            String abtest = req.getLogExtExpMap().get("abtest");
            if(StringUtils.isNotBlank(abtest)){
                // Appends to entries already recorded by earlier calls on the same request: an
                // existing array [A] plus new entries [B, C] is written back as [A, B, C].
                List<ABResult.ABResultDTO> abResultDTOS = JSON.parseArray(abtest, ABResult.ABResultDTO.class);
                abResultDTOS.addAll(abResult.getAbResultList());
                req.getLogExtExpMap().put("abtest", JSON.toJSONString(abResultDTOS));
            }else {
                req.getLogExtExpMap().put("abtest", JSON.toJSONString(abResult.getAbResultList()));
            }

        }catch (Exception e) {
            logger.warn("打印实验平台结果异常", e);
        }
        return abResult;
    }

    /**
     * Builds the remote request and converts a usable reply into arguments and result entries; on
     * any other reply or on an exception the ABResult is returned as freshly constructed.
     */
    private ABResult runABtestAndGetArguments(String layerCode, String deviceId, Long slotId, Long advertId,
                                              String extra){

        ABRequestDto request = new ABRequestDto();
        request.setLayerCode(layerCode);
        request.setDeviceId(deviceId);
        request.setSlotId(slotId);
        request.setAdvertId(advertId);
        request.setExtra(extra);

        ABAdvertResponseDto response = null;
        ABResult abResult = new ABResult();
        try {
            response = remoteABTestService.advertRun(request);
            //处理返回值
            if(response != null && response.isSuccess() && MapUtils.isNotEmpty(response.getResult())){
                // Info logging of a successful call needs the config flag and is sampled at about
                // one call in 10,000.
                if(logConfig.getInfoEnable() && Math.random() < 0.0001){
                    logger.info("调用实验平台接口 request={}, response={}", JSON.toJSONString(request), JSON.toJSONString(response));
                }
                Map<String, String> arguments = parseTestValue(layerCode, response);
                abResult.setArguments(arguments);
                // Each layer result in the reply becomes one ABResultDTO by bean copy, giving one
                // entry per returned layer.
                List<ABResult.ABResultDTO> abResultList = response.getResult().values().stream().map(item ->
                        BeanUtils.copy(item, ABResult.ABResultDTO.class)).collect(Collectors.toList());
                abResult.setAbResultList(abResultList);
                return abResult;
            }
            // Unsuccessful or empty replies are logged at the same sampling rate, without checking
            // the config flag.
            if(Math.random() < 0.0001){
                logger.info("调用实验平台接口 返回失败 request={}, response={}",
                        JSON.toJSONString(request), JSON.toJSONString(response));
            }
            return abResult;
        } catch (Exception e) {
            // response is still null here if advertRun itself threw.
            logger.error("调用实验平台接口 异常 request={}, response={}",
                    JSON.toJSONString(request), JSON.toJSONString(response), e);
            return abResult;
        }
    }

    /**
     * 解析testValue
     */
    private Map<String, String> parseTestValue(String layerCode, ABAdvertResponseDto response){
        // A single code returns that layer's testValue JSON as a string map; if the reply has no
        // entry for it, the resulting exception lands in the catch and an empty map is returned.
        try {
            if(!layerCode.contains(COMMA)) {
                return JSON.parseObject(response.getResult().get(layerCode).getTestValue(),
                        new TypeReference<Map<String, String>>(){});
            }

            // Codes are used exactly as split, so surrounding spaces keep a key from matching.
            // Layers merge in listed order and a later layer overwrites a shared key: L1 {"a":"1"}
            // then L2 {"a":"2","b":"3"} gives {"a":"2","b":"3"}.
            String[] layerCodes = layerCode.split(",");
            // 合并
            Map<String, String> map = new HashMap<>();
            for(String key : layerCodes){
                ABResultDto abResultDto = response.getResult().get(key);
                // Layers absent from the reply or with a blank testValue contribute nothing.
                if(abResultDto == null || StringUtils.isBlank(abResultDto.getTestValue())){
                    continue;
                }

                Map<String, String> jsonObject =  JSON.parseObject(abResultDto.getTestValue(),
                        new TypeReference<Map<String, String>>(){});
                map.putAll(jsonObject);
            }
            return map;
        } catch (Exception e) {
            logger.error("调用实验平台接口 解析testValue异常 response={}", JSON.toJSONString(response), e);
            // A failure yields an empty map rather than null, and a failure midway discards layers
            // already merged.
            return Collections.emptyMap();
        }
    }

}
