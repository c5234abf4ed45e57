/*
 * Turns a device's stored tag data into a flat list of crowd and interest tags, fills a
 * ConsumerDto with the demographic fields among them, and records third-party DMP hits for
 * logging. getUserCrowdInterest merges all tag sources through contributInterest, cleans the list
 * and adds a default work tag in getUserCrowdInterestFromHbase, maps the tags in buildConsume, and
 * then appends hits from the new DMP map. getThirdPartDmpTag is the separate lookup that produces
 * that map: it derives a row key from the request's device identifiers and, when the repository
 * reports tag timestamps, writes a freshness flag into the request's log map. Both public methods
 * catch exceptions and fall back to empty results instead of failing the request.
 */
package cn.com.talrevex.tuia.filter.service.impl;

import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.AttributeTagDto;
import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.DeviceTagDto;
import cn.com.talrevex.nezha.engine.api.dto.ConsumerDto;
import cn.com.talrevex.tuia.domain.model.CatMonitorWarnThreshold;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.enums.TagInterestScoreEnum;
import cn.com.talrevex.tuia.filter.service.InterestAdvertTagFilter;
import cn.com.talrevex.tuia.repository.QueryDeviceIdDmpRepository;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import com.google.common.collect.Lists;
import com.hazelcast.util.MD5Util;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Refresh scope lets the configured tag-age threshold change at runtime without a restart.
 */
@Service
@RefreshScope
public class InterestAdvertTagFilterImpl implements InterestAdvertTagFilter {

    private Logger logger = LoggerFactory.getLogger(InterestAdvertTagFilterImpl.class);

    /**
     * Freshness window in minutes used by setRealTimeRTA; the default of 5 means 300000 ms.
     */
    @Value("${tuia.dmpTag.difftime:5}")
    private int TAGTIME_DIFF_NOW; // 默认5分钟

    /**
     * These tag values are what getUserCrowdInterestFromHbase checks to decide whether a
     * work-status tag is already present.
     */
    private static final String WORK = "work";

    private static final String STUDENT = "student";

    private static final String WORK_OTHER = "workother";

    private static final String HIT_VALUE = "1";

    private static final String HIT_LOG_VALUE = "-1";

    private static final String DMP_TYPE = "dmp";

    private static final String DMP_TYPE_SUFFIX = "-t";

    private static final String DMP_REASON_SUFFIX = "-r";

    /**
     * Key under which setFormalDmp stores the business tag package list in the filter result's DMP
     * map.
     */
    private static final String DMP_VALUE_HIT_KEY = "tags+1";

    private static final String DMP_VALUE_NOT_HIT_KEY = "tags-1";

    /**
     * Value in the new DMP tag map that marks a tag as hit; any other value, or null, is ignored
     * by setNewHitDmp.
     */
    public static final String NEW_DMP_HIT_VALUE = "1";

    @Autowired
    private QueryDeviceIdDmpRepository queryDeviceIdDmpRepository;

    @Autowired
    private CatMonitorWarnThreshold catMonitorWarnThreshold;

    /**
     * The dto gets a fresh interest list before any tag is examined, so it carries an empty list
     * even when nothing matches.
     */
    private void buildConsume(List<String> integertagList,ConsumerDto consumerDto ) {

        final List<String> interests = Lists.newArrayListWithCapacity(integertagList.size());
        consumerDto.setIntersetList(interests);

        integertagList.forEach(
                integerTag->{
                    // Blank tags, and tags that TagInterestScoreEnum does not recognise, are
                    // skipped silently.
                    if(StringUtils.isBlank(integerTag)){
                        return;
                    }
                    TagInterestScoreEnum scoreEnum=TagInterestScoreEnum.getType(integerTag);
                    if(scoreEnum==null) return;
                    // Demographic tags overwrite a single dto field, so when two tags of one
                    // category appear the later one in the list wins; interest tags accumulate in
                    // order, duplicates included.
                    switch (scoreEnum) {
                        case work:
                            consumerDto.setWorkStatus(integerTag);
                            break;
                        case student:
                            consumerDto.setWorkStatus(integerTag);
                            break;
                        case workother:
                            consumerDto.setWorkStatus(integerTag);
                            break;
                        case college:
                            consumerDto.setStudentStatus(integerTag);
                            break;
                        case milldleschool:
                            consumerDto.setStudentStatus(integerTag);
                            break;
                        case male:
                            consumerDto.setSex(integerTag);
                            break;
                        case female:
                            consumerDto.setSex(integerTag);
                            break;
                        case young:
                            consumerDto.setAge(integerTag);
                            break;
                        case old:
                            consumerDto.setAge(integerTag);
                            break;
                        case single:
                            consumerDto.setMarriageStatus(integerTag);
                            break;
                        case married:
                            consumerDto.setMarriageStatus(integerTag);
                            break;
                        case bear:
                            consumerDto.setBear(integerTag);
                            break;
                        case finance:
                            interests.add(integerTag);
                            break;
                        case poker:
                            interests.add(integerTag);
                            break;
                        case biggame:
                            interests.add(integerTag);
                            break;
                        case health:
                            interests.add(integerTag);
                            break;
                        case shopping:
                            interests.add(integerTag);
                            break;
                        case financialproduct:
                            interests.add(integerTag);
                            break;
                        case share_fund:
                            interests.add(integerTag);
                            break;
                        case earnonline:
                            interests.add(integerTag);
                            break;
                        case lottery:
                            interests.add(integerTag);
                            break;
                        case debit:
                            interests.add(integerTag);
                            break;
                        case video:
                            interests.add(integerTag);
                            break;
                        case news:
                            interests.add(integerTag);
                            break;
                        case ecommerce:
                            interests.add(integerTag);
                            break;
                        case COD:
                            interests.add(integerTag);
                            break;
                        case digitalproduct:
                            interests.add(integerTag);
                            break;
                        case autocar:
                            interests.add(integerTag);
                            break;
                        case socialonline:
                            interests.add(integerTag);
                            break;
                        case dateonline:
                            interests.add(integerTag);
                            break;
                        case puzzlegame:
                            interests.add(integerTag);
                            break;
                        case roleplaygame:
                            interests.add(integerTag);
                            break;
                        case pokergame:
                            interests.add(integerTag);
                            break;
                        case adventuregame:
                            interests.add(integerTag);
                            break;
                        case MOBA:
                            interests.add(integerTag);
                            break;
                        case teeneducation:
                            interests.add(integerTag);
                            break;
                        case adulteducation:
                            interests.add(integerTag);
                            break;
                        case reading:
                            interests.add(integerTag);
                            break;
                        case live:
                            interests.add(integerTag);
                            break;
                    }
                }
        );
    }


    /**
     * Builds the tag list that downstream filtering uses and fills consumerDto as a side effect;
     * req is not used here.
     */
    @Override
    public List<String> getUserCrowdInterest(String deviceId, ConsumerDto consumerDto, FilterResult filterResult, ObtainAdvertReq req, DeviceTagDto deviceTagDto,Map<String, String> newUserDmpTagsMap) {
        try {
            List<String> userCrowdInterest = Lists.newArrayList();
            // With a blank device id the stored tags are skipped entirely, so only new-DMP hits
            // can populate the result.
            if(StringUtils.isNotBlank(deviceId)) {
                // 融合 所有 tag;
                userCrowdInterest = contributInterest(deviceTagDto);

                // The raw merged list can contain nulls from missing attribute fields; this step
                // removes them before buildConsume sees the tags.
                userCrowdInterest = getUserCrowdInterestFromHbase(userCrowdInterest);


                // 标签实体化
                buildConsume(userCrowdInterest,consumerDto);

                // 正式环境三方dmp 命中记录
                setFormalDmp(filterResult,deviceTagDto == null ? null : deviceTagDto.getBusinessTagPackage());
            }

            // 新三方协议 dmp 命中装填
            if(null != newUserDmpTagsMap && !newUserDmpTagsMap.isEmpty()){
                setNewHitDmp(newUserDmpTagsMap,userCrowdInterest);
            }

            // With a non-blank device id the list holds at least the default work tag, so this
            // empty-result event fires only for a blank id with no new-DMP hits.
            if (CollectionUtils.isEmpty(userCrowdInterest)){
                CatUtil.catLog(CatGroupEnum.CAT_102023.getCode());
            }

            return userCrowdInterest;

        } catch (Exception e) {
                // Any failure yields an empty list, though consumerDto and filterResult may
                // already be partly filled.
                logger.error("用户社会属性过滤异常", e);
                return Lists.newArrayList();
        }
    }

    /**
     * Returns the third-party tag map for the request's device and never returns null.
     */
    @Override
    public Map<String, String> getThirdPartDmpTag(ObtainAdvertReq req) {
        //最大报文timestamp，以此说明dmp实时或非实时
        List<Long> tagTimestamp = new ArrayList<>();
        // 三方工单标签
        String deviceKey = getDeviceKey(req);
        Map<String,String> rtnMap;
        if (null != deviceKey){
            // The repository fills tagTimestamp as an out-parameter; its StringBuilder argument is
            // discarded.
            try {
                // An exception here or in setRealTimeRTA replaces the map with an empty one, even
                // if the lookup itself succeeded.
                rtnMap = queryDeviceIdDmpRepository.getDeviceIdDmpData(deviceKey, new StringBuilder(), tagTimestamp);
                //设置是否超过阈值
                setRealTimeRTA(req,tagTimestamp);
            }catch (Exception e){
                rtnMap = new HashMap<>();
            }

        }else {
            rtnMap = new HashMap<>();
        }
        return rtnMap == null ? new HashMap<>():rtnMap;
    }

    /**
     * Writes realTimeRTA into the request's log map only when timestamps exist. The map is
     * non-null here because a device key was derived from it. Example: the newest tag is 6 minutes
     * old, so diff 360000 exceeds 5 × 60 × 1000 = 300000 and the flag is "1"; at 4 minutes it is
     * "0".
     */
    private void setRealTimeRTA(ObtainAdvertReq req, List<Long> tagTimestamp) {
        if (!CollectionUtils.isEmpty(tagTimestamp)){
            long maxTagtimestap = tagTimestamp.stream().max(Long::compareTo).get();
            long nowTime = (new Date()).getTime();
            long diffTime = nowTime - maxTagtimestap;
            // The threshold is compared in milliseconds, matching Date.getTime and the repository
            // timestamps.
            if (diffTime>(TAGTIME_DIFF_NOW * 60 * 1000)){
                String overThreshold = "1";
                req.getLogExtMap().put("realTimeRTA",overThreshold);
            }else {
                String nonThreshold = "0";
                req.getLogExtMap().put("realTimeRTA",nonThreshold);
            }
        }
    }


    /**
     *  聚合历史兴趣表 + 补充工单tag
     */
    private List<String> contributInterest(DeviceTagDto deviceTagDto){
        List<String> userInterest = new ArrayList<>();
        if(deviceTagDto==null) return userInterest;
        // A missing attribute object becomes an empty one, which contributes six null entries
        // rather than throwing.
        AttributeTagDto attributeTag = Optional.ofNullable(deviceTagDto.getAttributeTag()).orElse(new AttributeTagDto());
        List<String> interestTag = Optional.ofNullable(deviceTagDto.getInterestTag()).orElse(new ArrayList<>());
        List<String> offLineDmp = Optional.ofNullable(deviceTagDto.getOfflineTagPackage()).orElse(new ArrayList<>());
        List<String> businessTagPackage = Optional.ofNullable(deviceTagDto.getBusinessTagPackage()).orElse(new ArrayList<>());

        // 填充兴趣标签
        userInterest.addAll(interestTag);
        userInterest.addAll(offLineDmp);
        userInterest.addAll(businessTagPackage);
        // 融合 基础属性
        userInterest.add(attributeTag.getAge());
        userInterest.add(attributeTag.getBear());
        userInterest.add(attributeTag.getMarriageStatus());
        userInterest.add(attributeTag.getSex());
        userInterest.add(attributeTag.getWorkStatus());
        userInterest.add(attributeTag.getStudentStatus());

        //外部三方数据包标签
        List<String> thirdPartDmp = Optional.ofNullable(deviceTagDto.getExternalPackage()).orElse(new ArrayList<>());
        userInterest.addAll(thirdPartDmp);
        //第三方算法方向包标签
        List<String> algDirectionalPackages = Optional.ofNullable(deviceTagDto.getAlgDirectionalPackage()).orElse(new ArrayList<>());
        userInterest.addAll(algDirectionalPackages);
        //第三方算法排除包
        List<String> algExcludePackages = Optional.ofNullable(deviceTagDto.getAlgExcludePackage()).orElse(new ArrayList<>());
        userInterest.addAll(algExcludePackages);
        //第三方算法测试包
        List<String> algTestPackages = Optional.ofNullable(deviceTagDto.getAlgTestPackage()).orElse(new ArrayList<>());
        userInterest.addAll(algTestPackages);
        return  userInterest;
    }

    /**
     * Mutates the caller's list in place, so the list passed in must accept additions.
     */
    private void setNewHitDmp(Map<String, String> newUserDmpTagsMap,List<String> userCrowdInterest) {
        //新dmp如果有命中的,添加到list里
        newUserDmpTagsMap.forEach(
                (key, value) -> {
                    if (null != value && NEW_DMP_HIT_VALUE.equals(value)) {
                        userCrowdInterest.add(key);
                    }
                }
        );
    }

    /**
     * 获取设备 key
     */
    private String getDeviceKey(ObtainAdvertReq req) {
        // Identifiers are probed in a fixed priority: raw imei, idfa and oaid are hashed first,
        // then already-hashed imeiMd5, idfaMd5 and oaidMd5 are used as given. The first non-blank
        // value decides the key, and if that value's key is null no later identifier is tried.
        Map<String, String> logExtMap = Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());
        String deviceId = logExtMap.get("imei");
        if (StringUtils.isNotBlank(deviceId)) {
            return getRowKey(deviceId, false);
        }
        deviceId = logExtMap.get("idfa");
        if (StringUtils.isNotBlank(deviceId)) {
            return getRowKey(deviceId, false);
        }
        deviceId = logExtMap.get("oaid");
        if (StringUtils.isNotBlank(deviceId)) {
            return getRowKey(deviceId, false);
        }
        deviceId = logExtMap.get("imeiMd5");
        if (StringUtils.isNotBlank(deviceId)) {
            return getRowKey(deviceId, true);
        }
        deviceId = logExtMap.get("idfaMd5");
        if (StringUtils.isNotBlank(deviceId)) {
            return getRowKey(deviceId, true);
        }
        deviceId = logExtMap.get("oaidMd5");
        if (StringUtils.isNotBlank(deviceId)) {
            return getRowKey(deviceId, true);
        }
        return null;
    }


    /**
     * Builds the lookup key as the first four characters of the MD5 hex, a dash, then the full
     * hash. For example, a hash starting "ab12" gives "ab12-ab12…". Values shorter than five
     * characters yield null, which makes getThirdPartDmpTag skip the lookup.
     */
    private String getRowKey(String key, Boolean isMd5) {
        String md5DeviceId = isMd5 ? key : MD5Util.toMD5String(key);
        if (md5DeviceId.length() < 5) {
            return null;
        }
        return md5DeviceId.substring(0, 4) + "-" + md5DeviceId;
    }

    // 判断是否有 work || student 不存在默认workother
    private List<String> getUserCrowdInterestFromHbase(List<String> userInterest) {

        // Works on a copy so the merged input list is left untouched.
        List<String> userInterests = new ArrayList<>(userInterest);

        userInterests = userInterests.stream().filter(Objects::nonNull).collect(Collectors.toList());

        // An empty list still gets the default tag, so the returned list is never empty.
        if(CollectionUtils.isEmpty(userInterests)) {
            userInterests.add(WORK_OTHER);
            return userInterests;
        }

        // Only the exact strings work and student count; any other tag, such as a status from
        // another category, still triggers the default.
        if(userInterests.contains(WORK)  || userInterests.contains(STUDENT)){
            return userInterests;
        }

        userInterests.add(WORK_OTHER);

        return userInterests;
    }

    /**
     * Replaces any existing DMP map on filterResult rather than merging into it.
     */
    private void setFormalDmp(FilterResult filterResult, List<String> hitDmpTags) {
        Map<String,Object> logMap = new HashMap<>();

        logMap.put(DMP_VALUE_HIT_KEY,hitDmpTags);

        filterResult.setDmpTagMap(logMap);
    }

}
