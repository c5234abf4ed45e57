/*
 * Removes adverts whose resource tag matches a low-intent device resource, for a sampled share of
 * traffic. Rules are parsed from the lowNeedsAd.config JSON at startup and on each config refresh,
 * then swapped in as a whole list. Per request, the random-service tag decides whether the
 * experiment applies. The remote device-resource service then supplies records; those matching a
 * rule give the resource ids to filter. Removal happens only with probability lowNeedsRate percent
 * and only if some paid advert would remain; each outcome is recorded on the FilterResult.
 */
package cn.com.talrevex.tuia.service.filter.impl;

import cn.com.talrevex.bigdata.online.service.api.dto.ResourceDataDto;
import cn.com.talrevex.bigdata.online.service.api.form.DeviceResourceForm;
import cn.com.talrevex.bigdata.online.service.api.remoteservice.RemoteDeviceResourceService;
import cn.com.talrevex.boot.event.MainContextRefreshedEvent;
import cn.com.talrevex.tuia.domain.dataobject.LowNeedsDataFilterBaseRuleDTO;
import cn.com.talrevex.tuia.domain.dataobject.LowNeedsDataFilterRuleDTO;
import cn.com.talrevex.tuia.domain.enums.LowNeedsCalTypeEnum;
import cn.com.talrevex.tuia.domain.enums.LowNeedsDataTypeEnum;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.AdvertFilterType;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.LogicCaler;
import cn.com.talrevex.tuia.domain.model.LogicDataCaler;
import cn.com.talrevex.tuia.domain.model.LowNeedsDataFilterRule;
import cn.com.talrevex.tuia.domain.model.ResourceDataGetter;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.talrevex.tuia.enums.AdvertFilterTypeEnum;
import cn.com.talrevex.tuia.enums.RandomServiceEnum;
import cn.com.talrevex.tuia.service.RandomService;
import cn.com.talrevex.tuia.service.filter.LowNeedsAdFilter;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.cloud.context.scope.refresh.RefreshScopeRefreshedEvent;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@RefreshScope
@Service
public class LowNeedsAdFilterImpl implements LowNeedsAdFilter {

    private static final Logger logger = LoggerFactory.getLogger(LowNeedsAdFilterImpl.class);

    @Autowired
    private RandomService randomService;
    @Autowired
    private RemoteDeviceResourceService remoteDeviceResourceService;
    /**
     * 开启 低意向人群过滤的概率
     */
    @Value("${tuia.engine.filter.lowNeedsAd.rate:0}")
    private String lowNeedsRate;
    /**
     * 低意向人群过滤器配置
     */
    @Value("${tuia.engine.filter.lowNeedsAd.config:[]}")
    private String lowNeedsFilterConfig;

    /**
     * Replaced as a whole by refresh and never changed in place; readers take one reference per
     * request.
     */
    private List<LowNeedsDataFilterRule> lowNeedsDataFilterRuleList;

    /**
     * Startup and refresh-scope events both rebuild the rules, so a config change takes effect
     * without a restart.
     */
    @EventListener
    public void listenOnStart(MainContextRefreshedEvent contextStartedEvent) {
        refreshLowNeedsDataFilterRule();
    }
    @EventListener
    public void listenOnRefresh(RefreshScopeRefreshedEvent event){
        refreshLowNeedsDataFilterRule();
    }
    private void refreshLowNeedsDataFilterRule() {
        List<LowNeedsDataFilterRuleDTO> objects ;
        try{
            // If the config fails to parse, the method returns early and the previous rule list
            // stays in effect; the default "[]" parses to an empty list, which clears the rules
            // and turns the filter off.
            objects = JSONObject.parseArray(lowNeedsFilterConfig,LowNeedsDataFilterRuleDTO.class);
        }catch (Exception e){
            objects = null;
            logger.error("低意向人群资源过滤器配置错误，错误配置：tuia.engine.filter.lowNeedsAd.config",e);
        }
        if(null == objects) {
            return;
        }
        List<LowNeedsDataFilterRule> newRules = new LinkedList<>();
        // A rule that fails to build is logged and skipped while the others still apply, so a
        // partly bad config yields a partial rule list.
        objects.forEach(obj -> {
            LowNeedsDataFilterRule lowNeedsDataFilterRule ;
            try {
                lowNeedsDataFilterRule = buildLowNeedsDataFilterRule(obj);
            }catch (Exception e) {
                lowNeedsDataFilterRule = null;
            }
            if(null == lowNeedsDataFilterRule) {
                logger.error("低意向人群过滤，过滤资源规则解析失败，失败规则="+ JSON.toJSONString(obj));
                return;
            }
            newRules.add(lowNeedsDataFilterRule);
            logger.info("低意向人群过滤，过滤资源规则刷新成功，生效规则="+ JSON.toJSONString(obj));
        });
        // Assigned only after every rule is processed, so requests never see a half-filled list.
        this.lowNeedsDataFilterRuleList = newRules;
    }

    /**
     * Each base rule becomes a LogicCaler of data getter, comparison and threshold; an empty rule
     * list, unknown data type or calc type, or a non-numeric threshold throws, and the caller
     * turns that into a skipped rule.
     */
    private LowNeedsDataFilterRule buildLowNeedsDataFilterRule(LowNeedsDataFilterRuleDTO dto) {
        List<LogicCaler> logicCalers = new ArrayList<>();
        List<LowNeedsDataFilterBaseRuleDTO> rules = dto.getRules();
        Assert.notEmpty(rules, "配置的低意向人群过滤，规则不能为空");
        for (LowNeedsDataFilterBaseRuleDTO rule : rules) {
            ResourceDataGetter resourceDataGetter = LowNeedsDataTypeEnum.getResourceDataGetterByName(rule.getDataType());
            Assert.notNull(resourceDataGetter, "配置的数据获取器有问题");
            LogicDataCaler logicDataCaler = LowNeedsCalTypeEnum.getLogicDataCalerByName(rule.getCalType());
            Assert.notNull(logicDataCaler, "配置的逻辑运算器有问题");
            BigDecimal threshold = new BigDecimal(rule.getThreshold());
            Assert.notNull(threshold, "配置的阈值有问题");
            LogicCaler logicCaler = new LogicCaler(resourceDataGetter,logicDataCaler, threshold);
            logicCalers.add(logicCaler);
        }
        return new LowNeedsDataFilterRule(logicCalers);
    }

    @Override
    public void doFilter(Map<Long, AdvertFilterVO> validAdverts, FilterResult filterResult, ObtainAdvertReq req, AdvertFilter advertFilter) {
        // Without the global random tag the experiment bucket cannot be decided, so nothing is
        // filtered.
        if(null == filterResult.getRandomServiceTag()) {
            logger.warn("全局切量初始值为null，影响了用户低意向广告过滤，导致过滤失效。");
            return;
        }
        Boolean aBoolean = randomService.decodeRandomTag(filterResult.getRandomServiceTag(), RandomServiceEnum.LOW_NEEDS_AD_RANDOM_SERVICE);
        // The bucket decision is recorded even when the method returns right after.
        filterResult.setRsHitCut(aBoolean);
        if(!aBoolean) {
            return;
        }
        // An empty list, from no rules, a failed or empty remote call, or no matching records,
        // leaves the candidates untouched.
        List<String> deviceResourceData = getdeviceResourceData(req.getDeviceId());
        if( CollectionUtils.isEmpty(deviceResourceData)) {
            return;
        }
        Set<Long> filterKeySet =  new HashSet<>();
        Set<Long> leftPayedKeySet = new HashSet<>();
        Set<String> filterTagSet = new HashSet<>(deviceResourceData);

        // Tagged adverts whose tag is a device resource go to filterKeySet; untagged and unmatched
        // adverts stay and count in leftPayedKeySet if any price entry has a positive fee.
        validAdverts.forEach((key, value) -> {
            String tag = value.getResourceTag();
            if(StringUtils.isEmpty(tag)) {
                if(checkHasPayedPkg(value)) {
                    leftPayedKeySet.add(key);
                }
                return;
            }
            if (filterTagSet.contains(tag)) {
                filterKeySet.add(key);
            } else {
                /**
                 * 不在过滤资源中且有付费配置的广告，记为过滤后仍可投放的广告
                 */
                if (checkHasPayedPkg(value)) {
                    leftPayedKeySet.add(key);
                }
            }
        });

        if(filterKeySet.size() > 0) {
            ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
            // lowNeedsRate is a percentage: with "30", nextInt(100) gives 0..99 and 0..29 pass, so
            // about 30% of eligible requests filter; "0" never filters and a non-numeric value
            // throws here.
            Boolean isLucky = threadLocalRandom.nextInt(100) < Integer.valueOf(lowNeedsRate);
            if(isLucky) {
                filterResult.setRsFilted(true);
                // Removal goes ahead only if at least one paid advert survives; otherwise nothing
                // is removed and rsFiltFree records that case.
                if(leftPayedKeySet.size() > 0) {
                    // Reasons are read from validAdverts, so they must be added before removeAll;
                    // a null reason set skips recording but removal still happens.
                    Set<AdvertFilterType> reason = advertFilter.getReason();
                    if(null != reason) {
                        for (Long filertKey : filterKeySet) {
                            AdvertFilterVO advertFilterVO = validAdverts.get(filertKey);
                            if(null == advertFilterVO) {
                                continue;
                            }
                            Set<AdvertPriceVO> orientationSets = advertFilterVO.getAdvertPriceVOSortedSet();
                            if(null == orientationSets) {
                                continue;
                            }
                            orientationSets.forEach(vo->{
                                // One LOW_NEEDS_AD reason per orientation package of each removed
                                // advert.
                                reason.add(new AdvertFilterType(vo.getAdvertId(), vo.getAdvertOrientationPackageId(), AdvertFilterTypeEnum.LOW_NEEDS_AD.getCode()));
                            });
                        }
                    }
                    // Removing through the key view drops the entries from validAdverts itself.
                    validAdverts.keySet().removeAll(filterKeySet);
                }else {
                    filterResult.setRsFiltFree(true);
                }
            }
        }
    }

    private List<String> getdeviceResourceData(String deviceId) {
        // The local copy keeps this request on one rule list even if a refresh reassigns the field
        // meanwhile.
        List<LowNeedsDataFilterRule> lowNeedsDataFilterRulesTmp = this.lowNeedsDataFilterRuleList;
        if(CollectionUtils.isEmpty(lowNeedsDataFilterRulesTmp)){
            return Collections.emptyList();
        }
        DeviceResourceForm deviceResourceForm = new DeviceResourceForm();
        deviceResourceForm.setDeviceId(deviceId);
        List<ResourceDataDto> resourceData ;
        // A remote failure counts as no data, so the filter does nothing rather than failing the
        // request.
        try {
             resourceData= remoteDeviceResourceService.getResourceData(deviceResourceForm);
        }catch (Exception e) {
            resourceData = null;
        }
        // Keeps records matching at least one rule and returns their resource ids, which doFilter
        // compares with advert resource tags.
        return CollectionUtils.isEmpty(resourceData)? Collections.emptyList():resourceData.stream().filter(data->isInRule(data,lowNeedsDataFilterRulesTmp)).map(ResourceDataDto::getResourceId).collect(Collectors.toList());
    }

    /**
     * Null entries are skipped; returns true at the first rule that matches.
     */
    private boolean isInRule(ResourceDataDto data, List<LowNeedsDataFilterRule> lowNeedsDataFilterRulesTmp) {
        for (LowNeedsDataFilterRule lowNeedsDataFilterRule : lowNeedsDataFilterRulesTmp) {
            if(null == lowNeedsDataFilterRule) {
                continue;
            }
            if(lowNeedsDataFilterRule.inRule(data)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Paid means some price entry has a non-null fee above zero; a null or empty set counts as
     * unpaid.
     */
    private boolean checkHasPayedPkg(AdvertFilterVO vo) {
        SortedSet<AdvertPriceVO> advertPriceVOSortedSet = vo.getAdvertPriceVOSortedSet();
        if(CollectionUtils.isEmpty(advertPriceVOSortedSet)) {
            return false;
        }
        return advertPriceVOSortedSet.stream().anyMatch(advertPriceVO -> advertPriceVO.getFee()!=null&&advertPriceVO.getFee() > 0L);
    }
}
