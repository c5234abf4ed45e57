/*
 * Turns a device's tag record into the interest list used for ad filtering and fills the consumer
 * profile from it. getUserCrowdInterest is the entry point: it merges every tag source of the
 * DeviceTagDto into one list (contributInterest), drops nulls and adds the default work tag when
 * needed, then maps each tag onto a ConsumerDto field or its interest list (buildConsume). It also
 * records the business tag package on the FilterResult. Crowd packages flagged as hit in the
 * new-user map are appended last. Both consumerDto and filterResult are changed in place, and any
 * exception yields an empty list.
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
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import com.google.common.collect.Lists;
import com.hazelcast.util.MD5Util;

import java.util.ArrayList;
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
 * Spring bean rebuilt on configuration refresh; it keeps no per-request state in fields, so one
 * instance serves concurrent calls through its arguments alone.
 */
@RefreshScope
@Service
public class InterestAdvertTagFilterImpl implements InterestAdvertTagFilter {


    private Logger logger = LoggerFactory.getLogger(InterestAdvertTagFilterImpl.class);


    @Value("${tuia.dmpTag.difftime:5}")
    private int TAGTIME_DIFF_NOW;

    /**
     * Tag values read by getUserCrowdInterestFromHbase: when neither work nor student appears in
     * the list, workother is appended as the default work status.
     */
    private static final String WORK = "work";

    private static final String STUDENT = "student";

    private static final String WORK_OTHER = "workother";

    /**
     * Value in the new-user crowd map that marks a package as hit; setNewHitDmp appends only keys
     * whose value equals this exactly.
     */
    private static final String HIT_VALUE = "1";

    private static final String HIT_LOG_VALUE = "-1";

    private static final String DMP_TYPE = "dmp";

    private static final String DMP_TYPE_SUFFIX = "-t";

    private static final String DMP_REASON_SUFFIX = "-r";

    /**
     * Key under which setFormalDmp stores the business tag package list in the map set on
     * FilterResult.
     */
    private static final String DMP_VALUE_HIT_KEY = "tags+1";

    private static final String DMP_VALUE_NOT_HIT_KEY = "tags-1";

    public static final String NEW_DMP_HIT_VALUE = "1";

    @Autowired
    private CatMonitorWarnThreshold catMonitorWarnThreshold;




    /**
     * 根据集团提供人群标签包 转化对应系统内部标签信息
     * consumerDto会被修改
     * @param integertagList 标签列表
     * @param consumerDto 用户信息
     */
    private void buildConsume(List<String> integertagList, ConsumerDto consumerDto) {
        // A new list is created and set on consumerDto on every call, so interests are not merged
        // with any list set by an earlier call.
        List<String> interests = Lists.newArrayListWithCapacity(integertagList.size());
        consumerDto.setIntersetList(interests);
        integertagList.forEach(integerTag -> {
            // Tags with no TagInterestScoreEnum match are skipped here only; unknown package ids
            // still stay in the list that getUserCrowdInterest returns.
            TagInterestScoreEnum scoreEnum = TagInterestScoreEnum.getType(integerTag);
            if (scoreEnum == null) {
                return;
            }
            // Profile cases set one field each, so when the list holds two tags for the same
            // field, e.g. male then female, the later one wins. Interest cases append, keeping
            // list order and duplicates. Any enum constant not named here has no effect.
            switch (scoreEnum) {
                case work: {
                    consumerDto.setWorkStatus(integerTag);
                    break;
                }
                case student: {
                    consumerDto.setWorkStatus(integerTag);
                    break;
                }
                case workother: {
                    consumerDto.setWorkStatus(integerTag);
                    break;
                }
                case college: {
                    consumerDto.setStudentStatus(integerTag);
                    break;
                }
                case milldleschool: {
                    consumerDto.setStudentStatus(integerTag);
                    break;
                }
                case male: {
                    consumerDto.setSex(integerTag);
                    break;
                }
                case female: {
                    consumerDto.setSex(integerTag);
                    break;
                }
                case young: {
                    consumerDto.setAge(integerTag);
                    break;
                }
                case old: {
                    consumerDto.setAge(integerTag);
                    break;
                }
                case single: {
                    consumerDto.setMarriageStatus(integerTag);
                    break;
                }
                case married: {
                    consumerDto.setMarriageStatus(integerTag);
                    break;
                }
                case bear: {
                    consumerDto.setBear(integerTag);
                    break;
                }
                // From here to the end of the switch, every case appends the tag to the interest
                // list rather than setting a profile field.
                case finance: {
                    interests.add(integerTag);
                    break;
                }
                case poker: {
                    interests.add(integerTag);
                    break;
                }
                case biggame: {
                    interests.add(integerTag);
                    break;
                }
                case health: {
                    interests.add(integerTag);
                    break;
                }
                case shopping: {
                    interests.add(integerTag);
                    break;
                }
                case financialproduct: {
                    interests.add(integerTag);
                    break;
                }
                case share_fund: {
                    interests.add(integerTag);
                    break;
                }
                case earnonline: {
                    interests.add(integerTag);
                    break;
                }
                case lottery: {
                    interests.add(integerTag);
                    break;
                }
                case debit: {
                    interests.add(integerTag);
                    break;
                }
                case video: {
                    interests.add(integerTag);
                    break;
                }
                case news: {
                    interests.add(integerTag);
                    break;
                }
                case ecommerce: {
                    interests.add(integerTag);
                    break;
                }
                case COD: {
                    interests.add(integerTag);
                    break;
                }
                case digitalproduct: {
                    interests.add(integerTag);
                    break;
                }
                case autocar: {
                    interests.add(integerTag);
                    break;
                }
                case socialonline: {
                    interests.add(integerTag);
                    break;
                }
                case dateonline: {
                    interests.add(integerTag);
                    break;
                }
                case puzzlegame: {
                    interests.add(integerTag);
                    break;
                }
                case roleplaygame: {
                    interests.add(integerTag);
                    break;
                }
                case pokergame: {
                    interests.add(integerTag);
                    break;
                }
                case adventuregame: {
                    interests.add(integerTag);
                    break;
                }
                case MOBA: {
                    interests.add(integerTag);
                    break;
                }
                case teeneducation: {
                    interests.add(integerTag);
                    break;
                }
                case adulteducation: {
                    interests.add(integerTag);
                    break;
                }
                case reading: {
                    interests.add(integerTag);
                    break;
                }
                case live: {
                    interests.add(integerTag);
                    break;
                }
            }
        });
    }


    @Override
    public List<String> getUserCrowdInterest(String deviceId, ConsumerDto consumerDto, FilterResult filterResult, ObtainAdvertReq req, DeviceTagDto deviceTagDto, Map<String, String> newUserDmpTagsMap) {
        // Any exception, including one from the setters on consumerDto or filterResult, is logged
        // and turns into an empty list; changes already made to those arguments stay in place.
        try {
            List<String> userCrowdInterest = Lists.newArrayList();
            // A blank deviceId skips all device tag work. consumerDto and filterResult are left
            // untouched, and the list stays empty, without even the workother default.
            if(StringUtils.isNotBlank(deviceId)) {
                userCrowdInterest = contributInterest(deviceTagDto);
                // After this step the list is never empty: it holds at least workother unless work
                // or student was already tagged.
                userCrowdInterest = getUserCrowdInterestFromHbase(userCrowdInterest);
                // This runs before the new-user hits are appended, so those hits are returned to
                // the caller but never mapped onto consumerDto.
                buildConsume(userCrowdInterest,consumerDto);
                // With a non-blank deviceId and a null DTO, the result is just [workother] and the
                // filter result gets no dmp map.
                if (deviceTagDto != null) {
                    setFormalDmp(filterResult, deviceTagDto.getBusinessTagPackage());
                }
            }
            // Example: deviceId blank and map {p1=1, p2=0} gives [p1]; with a device the hit keys
            // are appended after all device tags.
            if (null != newUserDmpTagsMap && !newUserDmpTagsMap.isEmpty()) {
                setNewHitDmp(newUserDmpTagsMap,userCrowdInterest);
            }

            //当用户userCrowdInterest是空时记录监控。
            if(CollectionUtils.isEmpty(userCrowdInterest)){
                // Since the device branch always leaves at least workother, this event can only
                // fire for a blank deviceId with no new-user hits.
                CatUtil.catLog(CatGroupEnum.CAT_109003.getCode());
            }
            return userCrowdInterest;
        }
        catch (Exception e){
            logger.error("用户社会属性过滤异常",e);
            return Lists.newArrayList();
        }
    }



    /**
     * Flattens every tag source of the DTO into one list in a fixed order: interest tags, offline
     * packages, business packages, then six attribute values (age, bear, marriage, sex, work,
     * student), then external packages and the algorithm directional, exclude and test packages.
     * Null source lists count as empty, and a null DTO gives an empty list.
     */
    private List<String> contributInterest(DeviceTagDto deviceTagDto) {
        List<String> userInterest = new ArrayList<>();
        if (deviceTagDto == null) return userInterest;
        AttributeTagDto attributeTag = Optional.ofNullable(deviceTagDto.getAttributeTag()).orElse(new AttributeTagDto());
        List<String> interestTag = Optional.ofNullable(deviceTagDto.getInterestTag()).orElse(new ArrayList<>());
        List<String> offLineDmp = Optional.ofNullable(deviceTagDto.getOfflineTagPackage()).orElse(new ArrayList<>());
        List<String> businessTagPackage = Optional.ofNullable(deviceTagDto.getBusinessTagPackage()).orElse(new ArrayList<>());
        userInterest.addAll(interestTag);
        userInterest.addAll(offLineDmp);
        userInterest.addAll(businessTagPackage);
        // Each attribute getter adds exactly one entry even when it returns null;
        // getUserCrowdInterestFromHbase strips those nulls later. Tags repeated across sources are
        // kept as duplicates.
        userInterest.add(attributeTag.getAge());
        userInterest.add(attributeTag.getBear());
        userInterest.add(attributeTag.getMarriageStatus());
        userInterest.add(attributeTag.getSex());
        userInterest.add(attributeTag.getWorkStatus());
        userInterest.add(attributeTag.getStudentStatus());
        List<String> thirdPartDmp = Optional.ofNullable(deviceTagDto.getExternalPackage()).orElse(new ArrayList<>());
        userInterest.addAll(thirdPartDmp);
        List<String> algDirectionalPackages = Optional.ofNullable(deviceTagDto.getAlgDirectionalPackage()).orElse(new ArrayList<>());
        userInterest.addAll(algDirectionalPackages);
        List<String> algExcludePackages = Optional.ofNullable(deviceTagDto.getAlgExcludePackage()).orElse(new ArrayList<>());
        userInterest.addAll(algExcludePackages);
        List<String> algTestPackages = Optional.ofNullable(deviceTagDto.getAlgTestPackage()).orElse(new ArrayList<>());
        userInterest.addAll(algTestPackages);
        return userInterest;
    }


    /**
     * 设置新人群包命中
     *
     * @param newDmpTagMap 人群包进Hbase响应标记
     */
    private void setNewHitDmp(Map<String, String> newDmpTagMap, List<String> userCrowdInterest) {
        // Appends straight onto the caller's list, in the map's iteration order, with no duplicate
        // check. Keys whose value is null or anything other than "1" are skipped.
        newDmpTagMap.forEach((key, value) -> {
            if (null != value && HIT_VALUE.equals(value)){
                userCrowdInterest.add(key);
            }
        });
    }

    private String getDeviceKey(ObtainAdvertReq req) {
        Map<String, String> logExtMap = Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>());
        String deviceId = logExtMap.get("imei");
        if(StringUtils.isNotBlank(deviceId)) {
            return getRowKey(deviceId,false);
        }else{
            deviceId = logExtMap.get("idfa");
            if(StringUtils.isNotBlank(deviceId)) {
                return getRowKey(deviceId,false);
            }else{
                deviceId = logExtMap.get("oaid");
                if(StringUtils.isNotBlank(deviceId)) {
                    return getRowKey(deviceId,false);
                }else{
                    deviceId = logExtMap.get("imeiMd5");
                    if(StringUtils.isNotBlank(deviceId)) {
                        return getRowKey(deviceId,true);
                    }else{
                        deviceId = logExtMap.get("idfaMd5");
                        if(StringUtils.isNotBlank(deviceId)) {
                            return getRowKey(deviceId,true);
                        }else{
                            deviceId = logExtMap.get("oaidMd5");
                            if(StringUtils.isNotBlank(deviceId)) {
                                return getRowKey(deviceId,true);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    private String getRowKey(String key,Boolean isMd5){
        String md5DeviceId = isMd5?key:MD5Util.toMD5String(key);
        if(md5DeviceId.length()<5){
            return null;
        }

        return md5DeviceId.substring(0, 4)+"-"+md5DeviceId;
    }


    /**
     * 从标签中过滤出用户兴趣
     *
     * @param userInterest 用户兴趣
     * @return
     */
    private List<String> getUserCrowdInterestFromHbase(List<String> userInterest) {
        // Works on a copy, so the list from contributInterest is not modified; nulls from the
        // attribute getters are dropped here.
        List<String> userInterests = new ArrayList<>(userInterest);
        userInterests = userInterests.stream().filter(Objects::nonNull).collect(Collectors.toList());
        // This branch gives the same result the contains check below would give on an empty list:
        // a list holding only workother.
        if (CollectionUtils.isEmpty(userInterests)) {
            userInterests.add(WORK_OTHER);
            return userInterests;
        }
        // Exact, case-sensitive match. Example: [finance, null] becomes [finance, workother],
        // while [work, finance] is returned unchanged.
        if (!userInterests.contains(WORK) && !userInterests.contains(STUDENT)) {
            userInterests.add(WORK_OTHER);
        }
        return userInterests;
    }

    /**
     * 设置正式人群包命中
     *
     * @param filterResult 日志reponse
     */
    private void setFormalDmp(FilterResult filterResult, List<String> hitDmpTags) {
        // A new one-entry map is built on each call, so the map set on filterResult holds only the
        // business tag package under tags+1. The list is stored as given, not copied, and is not
        // checked for null.
        Map<String, Object> logMap = new HashMap<>();
        logMap.put(DMP_VALUE_HIT_KEY, hitDmpTags);
        filterResult.setDmpTagMap(logMap);
    }


}
