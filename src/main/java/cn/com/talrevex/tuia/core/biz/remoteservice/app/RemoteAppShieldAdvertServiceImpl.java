/*
 * Answers media-side queries about approved adverts: which adverts carry given industry tags,
 * which are removed by advert, industry or promotion shield tags, and what share of yesterday's
 * spend is shielded. Shield lookups go through getTagAdvertIds, which runs three tag lookups in
 * parallel on the shared executor and merges their ids. The count and list paths then keep only
 * adverts that still have at least one usable material, using the shared filter in
 * getMediaMaterialList. Most public methods write a default advertType of 1 back into the caller's
 * request object before reading it.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.geo.api.dto.IpAreaDto;
import cn.com.talrevex.geo.api.remoteservice.RemoteIpAreaService;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.MediaMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.TagAdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.TagAdvertNumDto;
import cn.com.talrevex.tuia.core.api.dto.coupon.AdvertNewCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.dto.req.MediaTagNoUrlReq;
import cn.com.talrevex.tuia.core.api.dto.req.MediaTagReq;
import cn.com.talrevex.tuia.core.api.dto.req.SelectConsumeRatioReq;
import cn.com.talrevex.tuia.core.api.dto.req.ShieldConsumeRatioReq;
import cn.com.talrevex.tuia.core.api.enums.ProductNameTagEnum;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertValidStatusEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppShieldAdvertService;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.api.utils.TimeUtil;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.dao.tag.NewTagDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.biz.domain.tag.NewTagDO;
import cn.com.talrevex.tuia.core.biz.entity.NewTagEntity;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST endpoint for the remote service interface; the injected DAOs and services are
 * used read-only here, except for the delegated cache refresh.
 */
@RestController
public class RemoteAppShieldAdvertServiceImpl extends BaseService implements RemoteAppShieldAdvertService {

    /**
     * One fixed pool of ten threads serves every parallel lookup in this class, across all
     * concurrent requests; callers block on the futures, so a slow DAO call holds a pool thread
     * for its whole duration.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(10);

    /**
     * Every MediaMaterialDto built by getMediaMaterialList gets this material type, whatever the
     * source material is.
     */
    private final static Integer MATERAIL_IMAGE = 1;

    @Autowired
    private AdvertService advertService;
    @Autowired
    private AdvertTagDAO advertTagDAO;
    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private NewTagDAO newTagDAO;
    @Autowired
    private AdvertMaterialDAO advertMaterialDAO;
    @Autowired
    private AdvertBO advertBO;
    @Autowired
    private ResourceTagsDAO resourceTagsDAO;
    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;
    @Autowired
    private RemoteIpAreaService remoteIpAreaService;

    /**
     * Marker searched for in a material's productName; getAdvertDynamicCouponName replaces it with
     * a value chosen by the material's productNameTag.
     */
    private static final String DYNAMIC_NAME_PLACEHOLDER = "{动态内容}";

    /**
     * 根据行业标签查询广告数
     */
    @Override
    public List<TagAdvertNumDto> countTagAdvert(MediaTagReq req) {
        // An empty or null industry tag list yields an empty result without touching the database.
        if (CollectionUtils.isEmpty(req.getIndustryTags())) {
            return Collections.emptyList();
        }
        //过滤掉02之外的标签
        req.setIndustryTags(req.getIndustryTags().stream().filter(x -> x.startsWith("02")).collect(Collectors.toList()));
        // Filtering can leave nothing, for example ["0301002"] becomes [], so the emptiness check
        // is repeated.
        if (CollectionUtils.isEmpty(req.getIndustryTags())) {
            return Collections.emptyList();
        }
        // A missing type is treated as 1, and the default is written into the request itself.
        if (req.getAdvertType() == null) {
            req.setAdvertType(1);
        }

        // Rows are fetched for the requested tags before any shield or approval check; the same
        // rows feed both the valid-id computation and the per-tag grouping below.
        List<AdvertTagDO> tagAdvertList = advertTagDAO.selectByMatchTags(req.getIndustryTags());
        // Type 2 keeps only type-2 adverts; any other requested type keeps types 1 and 3 together.
        List<AdvertDO> allCheckPassAdvertList = advertDAO.selectAllCheckPassAdvert()
                .stream()
                .filter(x -> {
                    // The request type is read again for every advert, so it must not be null
                    // here; the default set above guarantees that.
                    if (req.getAdvertType().intValue() == 2) {
                        return x.getAdvertType().equals(2);
                    }
                    return x.getAdvertType().equals(1)
                            || x.getAdvertType().equals(3);
                }).collect(Collectors.toList());
        // Ids that are tagged, not shielded and present in the approved list; each tag's count is
        // later restricted to these.
        List<Long> validAdvertIds = getValidAdvertIds(req, tagAdvertList, allCheckPassAdvertList);

        // Groups by the whole match-tag string, so a row is counted under a requested tag only
        // when its matchTagNums equals that tag exactly.
        Map<String, List<AdvertTagDO>> tagAdvertMap = tagAdvertList.stream().collect(Collectors.groupingBy(AdvertTagDO::getMatchTagNums));
        List<String> tagNumList = req.getIndustryTags();
        // The lookup also covers each tag's five-character parent prefix, so parent names come
        // from the same map.
        Map<String, NewTagDO> tagMap = getTagMap(tagNumList);
        // Materials are loaded for every tagged advert, including ones later dropped as shielded
        // or unapproved; those are simply never consulted.
        Set<Long> advertIdSet = tagAdvertList.stream().map(AdvertTagDO::getAdvertId).collect(Collectors.toSet());
        Map<Long, List<AdvertMaterialDto>> advertMaterialMap = getAdvertMaterialMap(new LinkedList<Long>(advertIdSet));

        //获取所有广告素材信息
        List<Long> materialIds = new LinkedList<Long>();
        // Flattens all material ids so their resource tags can be fetched in a single query.
        advertMaterialMap.entrySet().forEach(entry -> {
            materialIds.addAll(entry.getValue().stream().map(AdvertMaterialDto::getId).collect(Collectors.toList()));
        });
        Map<Long, ResourceTagsDO> materialTagMap = new HashMap<>();
        // Keyed by material id; if two tag rows share a resource id, the later one replaces the
        // earlier.
        resourceTagsDAO.selectResourceTagsDOByIds(materialIds, "material")
                .forEach(bo -> materialTagMap.put(bo.getResourceId(), bo));

        List<TagAdvertNumDto> result = Lists.newArrayList();
        // Output follows request order, and tags missing from the tag table are skipped rather
        // than reported with zero.
        for (String tagNum : tagNumList) {
            NewTagDO newTag = tagMap.get(tagNum);
            if (newTag == null) {
                continue;
            }
            TagAdvertNumDto tagAdvertNum = new TagAdvertNumDto();
            tagAdvertNum.setTagNum(tagNum);
            tagAdvertNum.setTagName(newTag.getTagName());
            tagAdvertNum.setTagLevel(newTag.getTagLevel());
            // Assumes every tag has at least five characters; for "0201001" the parent is "02010",
            // and a shorter tag would throw StringIndexOutOfBoundsException.
            tagAdvertNum.setParentTagNum(tagNum.substring(0, 5));
            NewTagDO parentTag = tagMap.get(tagNum.substring(0, 5));
            tagAdvertNum.setParentTagName(parentTag == null ? "" : parentTag.getTagName());

            // A tag with no matching rows is still reported, with a count of 0.
            List<AdvertTagDO> tagAdvert = tagAdvertMap.get(tagNum);
            if (tagAdvert == null) {
                tagAdvertNum.setAdvertNum(0);
            } else {
                // Counts rows rather than distinct adverts: a row survives if its advert is valid
                // and has at least one approved material with newMaterialType 0 that carries no
                // shielded material tag.
                tagAdvertNum.setAdvertNum(
                        tagAdvert.stream().filter(advertTag -> validAdvertIds.contains(advertTag.getAdvertId()))
                                .map(AdvertTagDO::getAdvertId).filter(advertId -> {
                                    List<AdvertMaterialDto> advertMaterialDtos = advertMaterialMap.get(advertId);
                                    if (null == advertMaterialDtos) {
                                        return false;
                                    }
                                    // No IP area is passed because only whether the list is empty
                                    // matters here; dynamic names would fall back to defaults and
                                    // are discarded.
                                    List<MediaMaterialDto> materialDtos = getMediaMaterialList(advertMaterialDtos, null, materialTagMap, req.getShieldMaterialTags());
                                    return !materialDtos.isEmpty();
                                }).collect(Collectors.toList()).size()
                );
            }
            result.add(tagAdvertNum);

        }
        return result;
    }

    /**
     * Removes shielded ids from the tagged ids, then keeps only those also in the approved list;
     * with no tagged ids it returns an empty list and skips the shield lookups entirely.
     */
    private List<Long> getValidAdvertIds(MediaTagReq req, List<AdvertTagDO> tagAdvertList, List<AdvertDO> allCheckPassAdvertList) {
        List<Long> validAdvertIds = Lists.newArrayList();
        List<Long> tagAdvertIds = tagAdvertList.stream().map(AdvertTagDO::getAdvertId).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(tagAdvertIds)) {
            List<Long> shieldAdvertIds = getTagAdvertIds(req.getShieldAdvertTags(), req.getShieldIndustryTags(),
                    req.getShieldPromoteTags(), allCheckPassAdvertList);
            if (CollectionUtils.isNotEmpty(shieldAdvertIds)) {
                // removeAll drops every occurrence, so an advert tagged several times disappears
                // completely once shielded.
                tagAdvertIds.removeAll(shieldAdvertIds);
            }
            // commons-collections intersection returns a Collection, cast to List here; it keeps
            // ids present in both inputs.
            validAdvertIds = (List<Long>) CollectionUtils.intersection(tagAdvertIds, allCheckPassAdvertList.stream().map(AdvertDO::getId).collect(Collectors.toList()));
        }
        return validAdvertIds;
    }

    /**
     * Queries the tags together with their five-character parents in one call, so for
     * ["0201001","0201002"] the query holds those two plus "02010".
     */
    private Map<String, NewTagDO> getTagMap(List<String> tagNumList) {
        NewTagEntity tagEntity = new NewTagEntity();
        List<String> queryTagNums = Lists.newArrayList(tagNumList);
        queryTagNums.addAll(tagNumList.stream().map(tag -> tag.substring(0, 5)).distinct().collect(Collectors.toList()));
        tagEntity.setTagNums(queryTagNums);
        List<NewTagDO> newTagList = newTagDAO.selectNewTagList(tagEntity);
        // Null rows are dropped and a duplicate tagNum keeps the later row, so toMap does not
        // throw on repeats.
        return newTagList.stream().filter(Objects::nonNull).collect(Collectors.toMap(NewTagDO::getTagNum, Function.identity(), (oldVal, newVal) -> newVal));
    }

    /**
     * 根据标签查询广告列表
     */
    @Override
    public List<TagAdvertInfoDto> queryTagAdvertList(MediaTagReq req) {
        // URL mode: promotion URLs are filled and the coupon lookup runs.
        return getTagAdvertInfoDtos(req, false);
    }

    @Override
    public List<TagAdvertInfoDto> queryTagAdvertNoUrlList(MediaTagNoUrlReq req) {
        // The flag is passed on as a Boolean and unboxed in getTagAdvertInfoDtos; true skips the
        // coupon lookup and promotion URLs.
        Boolean noUrlFlag = req.getNoUrlFlag();
        return getTagAdvertInfoDtos(req, noUrlFlag);
    }

    @NotNull
    private List<TagAdvertInfoDto> getTagAdvertInfoDtos(MediaTagReq req, Boolean isNoUrlFlag) {
        // Logs the full request as JSON at info level on every call.
        logger.info("getTagAdvertInfoDtos xyz test：{}", JSONObject.toJSONString(req));
        // Unlike countTagAdvert, tags are not restricted to the "02" prefix here.
        if (CollectionUtils.isEmpty(req.getIndustryTags())) {
            return Collections.emptyList();
        }
        if (req.getAdvertType() == null) {
            req.setAdvertType(1);
        }
        // Same type rule as countTagAdvert: type 2 alone, otherwise types 1 and 3.
        List<AdvertDO> allCheckPassAdvertList = advertDAO.selectAllCheckPassAdvert()
                .stream()
                .filter(x -> {
                    if (req.getAdvertType().intValue() == 2) {
                        return x.getAdvertType().equals(2);
                    }
                    return x.getAdvertType().equals(1)
                            || x.getAdvertType().equals(3);
                }).collect(Collectors.toList());
        // Adverts that match the tags and are not shielded, in the order of the approved list;
        // that order is also the output order.
        List<AdvertDO> validAdvertList = getValidAdvertByTag(req, allCheckPassAdvertList);
        if (CollectionUtils.isEmpty(validAdvertList)) {
            return Collections.emptyList();
        }
        List<Long> validAdvertIds = validAdvertList.stream().map(AdvertDO::getId).collect(Collectors.toList());

        // Stays empty in no-URL mode, so the coupon lookup below is never consulted.
        Map<Long, AdvertNewCouponGoodsDto> couponMap = new HashMap<>();
        Map<Long, List<AdvertMaterialDto>> advertMaterialMap;
        Map<Long, String> advertTagMap;
        // A placeholder that is never run; it exists only so the variable is assigned when the
        // coupon lookup is skipped.
        FutureTask<Map<Long, AdvertNewCouponGoodsDto>> couponTask = new FutureTask<>(() -> null);
        // Materials, tag strings and, when needed, coupons are fetched in parallel, then joined in
        // a fixed order; a null flag fails on unboxing inside this try and also produces the empty
        // result.
        try {
            FutureTask<Map<Long, List<AdvertMaterialDto>>> advertMaterialTask = new FutureTask<>(() -> getAdvertMaterialMap(validAdvertIds));
            FutureTask<Map<Long, String>> advertTagTask = new FutureTask<>(() -> getAvertTagMap(validAdvertIds));
            if (!isNoUrlFlag) {
                couponTask = new FutureTask<>(() -> getAdvertCouponMap(validAdvertList));
                executor.submit(couponTask);
            }
            // Submission order does not matter because each get below waits for its own task.
            executor.submit(advertMaterialTask);
            executor.submit(advertTagTask);
            advertMaterialMap = advertMaterialTask.get();
            advertTagMap = advertTagTask.get();
            if(!isNoUrlFlag) {
                couponMap = couponTask.get();
            }

        } catch (Exception e) {
            // Any task failure or interruption ends the whole query with an empty list rather than
            // a partial one.
            logger.info("queryTagAdvertList多线程处理异常");
            return Collections.emptyList();
        }

        //获取所有广告素材信息
        List<Long> materialIds = new LinkedList<Long>();
        // Collects every material id so their resource tags can be loaded in one query.
        advertMaterialMap.entrySet().forEach(entry -> {
            materialIds.addAll(entry.getValue().stream().map(AdvertMaterialDto::getId).collect(Collectors.toList()));
        });
        Map<Long, ResourceTagsDO> materialTagMap = new HashMap<>();
        resourceTagsDAO.selectResourceTagsDOByIds(materialIds, "material")
                .forEach(bo -> materialTagMap.put(bo.getResourceId(), bo));
        //根据请求IP获取地域信息
        IpAreaDto ipAreaDto = getIpArea(req);

        List<TagAdvertInfoDto> result = Lists.newArrayList();
        for (AdvertDO advert : validAdvertList) {
            TagAdvertInfoDto tagAdvertInfo = new TagAdvertInfoDto();
            tagAdvertInfo.setAdvertId(advert.getId());
            tagAdvertInfo.setAdvertName(advert.getName());
            tagAdvertInfo.setAdvertStatus(advert.getValidStatus());
            // Assumes every valid status has an enum entry; getByName returning null would throw
            // here.
            tagAdvertInfo.setAdvertStatusDesc(AdvertValidStatusEnum.getByName(advert.getValidStatus()).getDesc());
            tagAdvertInfo.setAccountId(advert.getAccountId());
            // Null when the advert has no tag row with a non-null match string.
            tagAdvertInfo.setTagNum(advertTagMap.get(advert.getId()));

            // Adverts with no approved materials are absent from the map and are dropped from the
            // result.
            List<AdvertMaterialDto> materialList = advertMaterialMap.get(advert.getId());
            if (materialList != null) {
                // The IP area is passed here so dynamic coupon names reflect the caller's region
                // and carrier.
                List<MediaMaterialDto> effectMaterialList = getMediaMaterialList(materialList, ipAreaDto, materialTagMap, req.getShieldMaterialTags());
                //过滤掉无效广告
                if (effectMaterialList.isEmpty()) {
                    continue;
                }
                tagAdvertInfo.setMaterialUrls(effectMaterialList.stream().map(MediaMaterialDto::getMaterialUrl).collect(Collectors.toList()));
                tagAdvertInfo.setMaterialList(effectMaterialList);

                // Types 1 and 3 take the coupon's promotion URL, keyed by getAdvertId; other types
                // use the advert's own promote URL.
                if (!isNoUrlFlag){
                    if (advert.getAdvertType().intValue() == 1 || advert.getAdvertType().intValue() == 3) {
                        AdvertNewCouponGoodsDto coupon = couponMap.get(advert.getAdvertId());
                        // With no coupon found, promotionUrls is left unset instead of being an
                        // empty list.
                        if (coupon != null) {
                            tagAdvertInfo.setPromotionUrls(Lists.newArrayList(coupon.getPromoteURL()));
                        }
                    } else {
                        tagAdvertInfo.setPromotionUrls(Lists.newArrayList(advert.getPromoteUrl()));
                    }
                }

                result.add(tagAdvertInfo);
            }
        }
        // Logs the whole result at info level, which can be large for broad tag sets.
        logger.info("返回参数：{}", Arrays.toString(result.toArray()));
        return result;
    }

    /**
     * Keeps materials with newMaterialType 0 and, when shieldTags is non-null, drops those whose
     * comma-separated tag list shares any entry with it; for tags "a1,b2" and shield ["b2"] the
     * material is skipped.
     */
    private List<MediaMaterialDto> getMediaMaterialList(List<AdvertMaterialDto> materialList, IpAreaDto ipAreaDto,
                                                        Map<Long, ResourceTagsDO> materialTagMap, List<String> shieldTags) {
        List<MediaMaterialDto> resultList = Lists.newArrayList();
        // 只保留 newMaterialType 为 0 的素材
        materialList = materialList.stream().filter(material -> material.getNewMaterialType().intValue() == 0).collect(Collectors.toList());
        for (AdvertMaterialDto advertMaterial : materialList) {
            Long materialId = advertMaterial.getId();
            // A null shield list disables tag shielding, and a material with no tag row or blank
            // tags is always kept.
            if (null != shieldTags) {
                ResourceTagsDO resourceTagsDO = materialTagMap.get(materialId);
                if (null != resourceTagsDO) {
                    String tags = resourceTagsDO.getTagNums();
                    if (null != tags && !"".equals(tags.trim())) {
                        // Entries are split on commas without trimming, so "a1, b2" yields " b2",
                        // which does not match "b2".
                        Set<String> materialTags = new HashSet<>(Arrays.asList(tags.split(",")));
                        if (shieldTags.stream().anyMatch(tag -> materialTags.contains(tag))) {
                            continue;
                        }
                    }
                }
            }
            MediaMaterialDto mediaMaterial = new MediaMaterialDto();
            mediaMaterial.setMaterialId(materialId);
            mediaMaterial.setMaterialUrl(advertMaterial.getBannerPng());
            mediaMaterial.setCouponName(advertMaterial.getCouponName());
            mediaMaterial.setMaterialType(MATERAIL_IMAGE);
            mediaMaterial.setDynamicCouponName(getAdvertDynamicCouponName(advertMaterial, ipAreaDto));
            resultList.add(mediaMaterial);
        }
        return resultList;
    }

    /**
     * Returns an empty string unless the tag is positive and the name contains the placeholder;
     * any exception is logged and also turns into an empty string, so material building never
     * fails here.
     */
    private String getAdvertDynamicCouponName(AdvertMaterialDto advertMaterial, IpAreaDto ipAreaDto) {
        try {
            int productNameTag = advertMaterial.getProductNameTag();
            String productName = advertMaterial.getProductName();
            if (productNameTag <= 0 || StringUtils.isBlank(productName) || !StringUtils.contains(productName, DYNAMIC_NAME_PLACEHOLDER)) {
                return "";
            }
            String productNameValue = getProductNameValue(ipAreaDto, productNameTag);
            // Every occurrence of the placeholder is replaced; an unmatched tag code gives "" and
            // removes it.
            return productName.replace(DYNAMIC_NAME_PLACEHOLDER, productNameValue);
        } catch (Exception e) {
            logger.error("getAdvertDynamicCouponName exception,advertMaterial:{},ipAreaDto:{}", JSON.toJSONString(advertMaterial), JSON.toJSONString(ipAreaDto), e);
            return "";
        }
    }

    /**
     * The checks are independent ifs on the enum codes, and at most one can match a given code;
     * for NETWORK_TYPE, a name "X" plus placeholder becomes "XWIFI".
     */
    private String getProductNameValue(IpAreaDto ipAreaDto, int productNameTag) {
        String productNameValue = "";
        if (productNameTag == ProductNameTagEnum.PUT_REGIONAL_PROVINCE.getCode()) {
            if (null != ipAreaDto) {
                // Drops the province suffix character from the region; a missing area or blank
                // result falls back to a fixed province name.
                productNameValue = StringUtils.replace(ipAreaDto.getRegion(), "省", "");
            }
            productNameValue = StringUtils.isNotBlank(productNameValue) ? productNameValue : "浙江";
        }
        if (productNameTag == ProductNameTagEnum.NETWORK_TYPE.getCode()) {
            productNameValue = "WIFI";
        }
        if (productNameTag == ProductNameTagEnum.NETWORK_OPERATOR.getCode()) {
            if (null != ipAreaDto) {
                // Uses the carrier from the IP lookup, with a fixed carrier name when it is absent
                // or blank.
                productNameValue = ipAreaDto.getIsp();
            }
            productNameValue = StringUtils.isNotBlank(productNameValue) ? productNameValue : "移动";
        }
        if (productNameTag == ProductNameTagEnum.OPERATING_SYSTEM.getCode()) {
            productNameValue = "安卓";
        }
        if (productNameTag == ProductNameTagEnum.DATE.getCode()) {
            // The date code inserts the current weekday as produced by TimeUtil.
            productNameValue = TimeUtil.getWeek();
        }
        if (productNameTag == ProductNameTagEnum.PUT_REGIONAL_CITY.getCode()) {
            productNameValue = getCity(ipAreaDto);
        }
        return productNameValue;
    }

    /**
     * Strips the city suffix character from the city name, with a fixed default city when the area
     * or name is missing; if the stripped name is longer than three characters, the province is
     * used instead, with its own default.
     */
    private String getCity(IpAreaDto ipAreaDto) {
        if (null == ipAreaDto) {
            return "杭州";
        }
        String productNameValue = StringUtils.replace(ipAreaDto.getCity(), "市", "");
        if (StringUtils.isBlank(productNameValue)) {
            productNameValue = "杭州";
        }
        // For example, a four-character stripped city name is replaced by the stripped region
        // name.
        if (StringUtils.length(productNameValue) > 3) {
            productNameValue = StringUtils.replace(ipAreaDto.getRegion(), "省", "");
            productNameValue = StringUtils.isNotBlank(productNameValue) ? productNameValue : "浙江";
        }
        return productNameValue;
    }

    /**
     * Resolves the request IP through the remote geo service; a blank IP or a failed call gives
     * null instead of an exception.
     */
    private IpAreaDto getIpArea(MediaTagReq req) {
        if (StringUtils.isBlank(req.getRequestIp())) {
            return null;
        }
        try {
            return remoteIpAreaService.findIpInfo(req.getRequestIp());
        } catch (Exception e) {
            logger.error("根据ip获取地域信息异常, ip={}", req.getRequestIp(), e);
            return null;
        }
    }

    /**
     * Maps advert id to its match-tag string, dropping null rows and null strings; when an advert
     * has several rows, the last one wins.
     */
    private Map<Long, String> getAvertTagMap(List<Long> validAdvertIds) {
        List<AdvertTagDO> advertTagList = advertTagDAO.listAdvertTagByAdvertIds(validAdvertIds);
        return advertTagList.stream().filter(temp -> {
            return temp != null && temp.getMatchTagNums() != null;
        }).collect(Collectors.toMap(AdvertTagDO::getAdvertId, AdvertTagDO::getMatchTagNums, (oldVal, newVal) -> newVal));
    }

    /**
     * Only types 1 and 3 have coupons looked up, keyed by the coupon's advertId, with the later
     * entry winning on duplicates.
     */
    private Map<Long, AdvertNewCouponGoodsDto> getAdvertCouponMap(List<AdvertDO> validAdvertList) {
        List<AdvertNewCouponGoodsDto> couponList = advertBO.findCouponByAcgIds(
                validAdvertList.stream().filter(x -> x.getAdvertType().intValue() == 1
                        || x.getAdvertType().intValue() == 3).map(AdvertDO::getAdvertId).collect(Collectors.toList()));
        return couponList.stream().filter(Objects::nonNull).collect(Collectors.toMap(AdvertNewCouponGoodsDto::getAdvertId, Function.identity(), (oldVal, newVal) -> newVal));
    }

    /**
     * Only materials with checkStatus 0 are grouped, so an advert whose active materials all have
     * another status gets no entry.
     */
    private Map<Long, List<AdvertMaterialDto>> getAdvertMaterialMap(List<Long> validAdvertIds) {
        List<AdvertMaterialDto> advertMaterialList = advertMaterialDAO.selectActivesByAdvertIds(validAdvertIds);
        return advertMaterialList.stream()
                .filter(x -> x.getCheckStatus().intValue() == 0)
                .collect(Collectors.groupingBy(AdvertMaterialDto::getAdvertId));
    }

    /**
     * 过滤掉屏蔽的广告id
     */
    @Override
    public List<Long> filterShieldAdvertList(MediaTagReq req) {
        // An empty id list short-circuits to an empty result.
        if (CollectionUtils.isEmpty(req.getAdvertIds())) {
            return Collections.emptyList();
        }
        if (req.getAdvertType() == null) {
            req.setAdvertType(1);
        }
        // The approved list is needed only for industry shielding, so it is loaded only when
        // shield industry tags are given; here the type must match exactly, so type 1 does not
        // include type 3.
        List<AdvertDO> allCheckPassAdvertList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(req.getShieldIndustryTags())) {
            allCheckPassAdvertList = advertDAO.selectAllCheckPassAdvert()
                    .stream()
                    .filter(x -> x.getAdvertType().equals(req.getAdvertType()))
                    .collect(Collectors.toList());
        }

        List<Long> resultList = Lists.newArrayList(req.getAdvertIds());
        // Ids hit by any banned, industry or promotion shield tag; a failed lookup returns empty
        // and removes nothing.
        List<Long> shieldAdvertIds = getTagAdvertIds(req.getShieldAdvertTags(), req.getShieldIndustryTags(),
                req.getShieldPromoteTags(), allCheckPassAdvertList);
        if (CollectionUtils.isNotEmpty(shieldAdvertIds)) {
            resultList.removeAll(shieldAdvertIds);
        }

        if (CollectionUtils.isEmpty(resultList)) {
            return Collections.emptyList();
        }
        // Ids not found by the DAO are dropped, and the final filter keeps only adverts of the
        // requested type, de-duplicated.
        List<AdvertDO> advertList = advertDAO.getListByIds(resultList);
        if (CollectionUtils.isEmpty(advertList)) {
            return Collections.emptyList();
        }
        return advertList.stream().filter(x -> x.getAdvertType().equals(req.getAdvertType()))
                .map(AdvertDO::getId).distinct().collect(Collectors.toList());
    }

    /**
     * Starts from adverts tagged with the requested industry tags, removes shielded ids, and
     * returns the matching approved adverts.
     */
    private List<AdvertDO> getValidAdvertByTag(MediaTagReq req, List<AdvertDO> allCheckPassAdvertList) {
        List<AdvertTagDO> tagAdvertList = advertTagDAO.selectByMatchTags(req.getIndustryTags());
        if (CollectionUtils.isEmpty(tagAdvertList)) {
            return Collections.emptyList();
        }
        // The list is mutable so removeAll below can change it in place.
        List<Long> industryTagAdvertIds = tagAdvertList.stream().map(AdvertTagDO::getAdvertId).collect(Collectors.toList());
        List<Long> shieldAdvertIds = getTagAdvertIds(req.getShieldAdvertTags(), req.getShieldIndustryTags(),
                req.getShieldPromoteTags(), allCheckPassAdvertList);
        if (CollectionUtils.isNotEmpty(shieldAdvertIds)) {
            industryTagAdvertIds.removeAll(shieldAdvertIds);
        }
        if (CollectionUtils.isEmpty(industryTagAdvertIds)) {
            return Collections.emptyList();
        }

        // contains on a list is linear, so cost grows with the approved count times the surviving
        // id count.
        return allCheckPassAdvertList.stream()
                .filter(x -> industryTagAdvertIds.contains(x.getId())).collect(Collectors.toList());
    }

    /**
     * Ids that carry any of the given industry tags and also appear in the given approved list; an
     * empty approved list always gives an empty result.
     */
    private List<Long> getIndustryTagValidAdvert(List<String> industryTags, List<AdvertDO> allCheckPassAdvertList) {
        List<AdvertTagDO> tagAdvertList = advertTagDAO.selectByMatchTags(industryTags);
        if (CollectionUtils.isEmpty(tagAdvertList)) {
            return Collections.emptyList();
        }
        List<Long> industryTagAdvertIds = tagAdvertList.stream().map(AdvertTagDO::getAdvertId).collect(Collectors.toList());
        return (List<Long>) CollectionUtils.intersection(industryTagAdvertIds, allCheckPassAdvertList.stream().map(AdvertDO::getId).collect(Collectors.toList()));
    }


    /**
     * Runs the banned-tag, industry-tag and promotion-tag lookups in parallel and returns their
     * union, without nulls or duplicates; for [3,5], [5] and [7] the result is [3,5,7].
     */
    private List<Long> getTagAdvertIds(List<String> advertTags, List<String> industryTags, List<String> promoteTags, List<AdvertDO> allCheckPassAdvertList) {
        try {
            List<Long> advertIds = Lists.newArrayList();
            FutureTask<List<Long>> bannedAdvertTask = new FutureTask<>(() -> getBannedTagAdvertIds(advertTags));
            FutureTask<List<Long>> industryAdvertTask = new FutureTask<>(() -> getIndustryTagAdvertIds(industryTags, allCheckPassAdvertList));
            FutureTask<List<Long>> promoteAdvertTask = new FutureTask<>(() -> getPromoteTagAdvertIds(promoteTags));
            executor.submit(bannedAdvertTask);
            executor.submit(industryAdvertTask);
            executor.submit(promoteAdvertTask);
            // Each get blocks the calling thread until its task finishes; all three are awaited
            // before merging.
            List<Long> bannedAdvertIds = bannedAdvertTask.get();
            List<Long> industryAdvertIds = industryAdvertTask.get();
            List<Long> promoteAdvertIds = promoteAdvertTask.get();
            if (CollectionUtils.isNotEmpty(bannedAdvertIds)) {
                advertIds.addAll(bannedAdvertIds);
            }
            if (CollectionUtils.isNotEmpty(industryAdvertIds)) {
                advertIds.addAll(industryAdvertIds);
            }
            if (CollectionUtils.isNotEmpty(promoteAdvertIds)) {
                advertIds.addAll(promoteAdvertIds);
            }
            return advertIds.stream().filter(id -> id != null).distinct().collect(Collectors.toList());
        } catch (Exception e) {
            // Any failure in the three lookups is logged and yields an empty list, so callers
            // treat everything as unshielded.
            logger.info("通过标签获取广告ID异常", e);
        }
        return Collections.emptyList();
    }

    /**
     * 获取未屏蔽广告的消费额占比
     */
    @Override
    public BigDecimal getNotShieldConsumeRatio(ShieldConsumeRatioReq req) {

        // With no visible tags of any kind, nothing is shielded, so the ratio is 1.
        if (!paramCheck(req)) {
            return BigDecimal.ONE;
        }
        if (req.getAdvertType() == null) {
            req.setAdvertType(1);
        }
        List<AdvertDO> allCheckPassAdvertList = Lists.newArrayList();
        // The approved list is needed only for the two industry-tag lookups, so it is loaded only
        // when one of them has tags.
        if (CollectionUtils.isNotEmpty(req.getIndustryTags()) || CollectionUtils.isNotEmpty(req.getSspShieldIndustryTags())) {
            allCheckPassAdvertList = advertDAO.selectAllCheckPassAdvert()
                    .stream()
                    .filter(x -> x.getAdvertType().equals(req.getAdvertType()))
                    .collect(Collectors.toList());
        }
        // Type 2 maps to activity type 1 and every other type to 0 for the spend queries.
        Integer activityType = req.getAdvertType().intValue() == 2 ? 1 : 0;
        //昨日总消耗
        Long totalConsume = dwAdverTimesDAO.sumDayConsume(DateUtils.getYesterday(), activityType);

        //可见广告
        List<Long> managerShieldAdvertIds = getTagAdvertIds(req.getAdvertTags(), req.getIndustryTags(),
                req.getPromoteTags(), allCheckPassAdvertList);
        // Shielded ids from the SSP side: its industry-tag matches plus explicitly listed ids,
        // de-duplicated.
        List<Long> sspShieldAdvertIds = Lists.newArrayList();
        //ssp行业屏蔽的广告ID
        List<Long> industryTagAdvertIds = getIndustryTagAdvertIds(req.getSspShieldIndustryTags(), allCheckPassAdvertList);
        if (CollectionUtils.isNotEmpty(industryTagAdvertIds)) {
            sspShieldAdvertIds.addAll(industryTagAdvertIds);
        }
        //ssp额外屏蔽的广告ID
        if (CollectionUtils.isNotEmpty(req.getSspShieldAdvertIds())) {
            sspShieldAdvertIds.addAll(req.getSspShieldAdvertIds());
        }
        sspShieldAdvertIds = sspShieldAdvertIds.stream().distinct().collect(Collectors.toList());
        // When neither side shields anything, every advert is visible and the ratio is 1.
        if (CollectionUtils.isEmpty(managerShieldAdvertIds) && CollectionUtils.isEmpty(sspShieldAdvertIds)) {
            return BigDecimal.ONE;
        }

        //获取可见广告和屏蔽广告昨日消费
        Map<Long, Long> advertConsumeMap = getAdvertConsumeMap(managerShieldAdvertIds, sspShieldAdvertIds, activityType);
        //昨日媒体管理端可见广告全部消耗
        Long managerShieldConsume = calculateConsume(managerShieldAdvertIds, advertConsumeMap);
        //昨日媒体屏蔽的总消费
        Long totalShieldConsume = advertConsumeMap.values().stream().mapToLong(Long::longValue).sum();
        //媒体端可见广告消耗占总消耗的比值
        return FinanceUtils.divide(totalConsume - totalShieldConsume, totalConsume - managerShieldConsume);
    }

    /**
     * 获取选择屏蔽广告的消费额占比
     */
    @Override
    public BigDecimal getSelectConsumeRatio(SelectConsumeRatioReq req) {

        // With nothing selected, the selected share is 0.
        if (CollectionUtils.isEmpty(req.getSelectAdvertIds()) && CollectionUtils.isEmpty(req.getSelectIndustryTags())) {
            return BigDecimal.ZERO;
        }
        if (req.getAdvertType() == null) {
            req.setAdvertType(1);
        }
        // Loaded only if one of the industry-tag lookups needs it, and limited to the exact
        // requested type.
        List<AdvertDO> allCheckPassAdvertList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(req.getIndustryTags())
                || CollectionUtils.isNotEmpty(req.getSelectIndustryTags())) {
            allCheckPassAdvertList = advertDAO.selectAllCheckPassAdvert()
                    .stream()
                    .filter(x -> x.getAdvertType().equals(req.getAdvertType()))
                    .collect(Collectors.toList());
        }
        Integer activityType = req.getAdvertType().intValue() == 2 ? 1 : 0;

        //媒体不可见广告ID
        List<Long> invisibleAdvertIds = getTagAdvertIds(req.getAdvertTags(), req.getIndustryTags(),
                req.getPromoteTags(), allCheckPassAdvertList);
        //选择被屏蔽的广告ID
        List<Long> selectAdvertIds = getIndustryTagAdvertIds(req.getSelectIndustryTags(), allCheckPassAdvertList);
        if (CollectionUtils.isEmpty(selectAdvertIds)) {
            // Replaces a possibly immutable empty result with a mutable list before addAll.
            selectAdvertIds = Lists.newArrayList();
        }
        if (CollectionUtils.isNotEmpty(req.getSelectAdvertIds())) {
            selectAdvertIds.addAll(req.getSelectAdvertIds());
        }
        selectAdvertIds = selectAdvertIds.stream().distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(invisibleAdvertIds) && CollectionUtils.isEmpty(selectAdvertIds)) {
            return BigDecimal.ZERO;
        }
        // Adverts the media cannot see anyway are removed from the selection so their spend is not
        // counted twice.
        if (CollectionUtils.isNotEmpty(invisibleAdvertIds)) {
            selectAdvertIds.removeAll(invisibleAdvertIds);
        }

        //昨日总消耗
        Long totalConsume = dwAdverTimesDAO.sumDayConsume(DateUtils.getYesterday(), activityType);

        //获取媒体不可见广告和选择屏蔽广告昨日消费
        Map<Long, Long> advertConsumeMap = getAdvertConsumeMap(invisibleAdvertIds, selectAdvertIds, activityType);
        //昨日媒体管理端不可见广告总消耗
        Long invisibleConsume = calculateConsume(invisibleAdvertIds, advertConsumeMap);
        //选择屏蔽广告总消费
        Long selectConsume = calculateConsume(selectAdvertIds, advertConsumeMap);

        //选中屏蔽的广告消耗占比
        return FinanceUtils.divide(selectConsume, totalConsume - invisibleConsume);
    }

    @Override
    public void refreshMediaSelectAdvertCache(List<Long> slotIds) {
        // Delegates cache refresh for the given slots to AdvertService.
        advertService.refreshMediaSelectAdvertCache(slotIds);
    }

    /**
     * Sums yesterday's spend for the given ids and counts ids missing from the map as 0; for ids
     * [1,2] with map {1=50} the sum is 50, and duplicate ids are added again.
     */
    private Long calculateConsume(List<Long> advertIds, Map<Long, Long> advertConsumeMap) {
        Long totalConsume = 0L;
        for (Long visibleAdvertId : advertIds) {
            Long consume = advertConsumeMap.get(visibleAdvertId);
            if (consume == null) {
                consume = 0L;
            }
            totalConsume = totalConsume + consume;
        }
        return totalConsume;
    }

    /**
     * Queries yesterday's spend for both id lists in one call; the combined list may repeat ids,
     * and a null or empty answer becomes an immutable empty map.
     */
    private Map<Long, Long> getAdvertConsumeMap(List<Long> visibleAdvertIds, List<Long> shieldAdvertIds, Integer activityType) {
        List<Long> allAdvertIds = Lists.newArrayList();
        allAdvertIds.addAll(visibleAdvertIds);
        allAdvertIds.addAll(shieldAdvertIds);

        Map<Long, Long> advertConsumeMap = dwAdverTimesDAO.sumAdvertConsume(allAdvertIds, DateUtils.getYesterday(), activityType);
        if (advertConsumeMap == null || advertConsumeMap.size() == 0) {
            return Collections.emptyMap();
        }
        return advertConsumeMap;
    }

    /**
     * For each promotion tag, collects the resource ids whose tag string contains it as a
     * substring; an id may be added once per matching tag, and duplicates are removed by
     * getTagAdvertIds.
     */
    private List<Long> getPromoteTagAdvertIds(List<String> visiblePromoteTags) {
        try {
            if (CollectionUtils.isEmpty(visiblePromoteTags)) {
                return Collections.emptyList();
            }
            List<ResourceTagsDO> resourceTagList = resourceTagsDAO.selectValidAdvertPromoteTags();
            if (CollectionUtils.isEmpty(resourceTagList)) {
                return Collections.emptyList();
            }

            List<Long> promoteAdvertIds = Lists.newArrayList();
            visiblePromoteTags.forEach(promoteTag -> {
                List<ResourceTagsDO> tagList = resourceTagList.stream().filter(resourceTags -> {
                    // Matching is plain substring containment on the whole comma-separated string,
                    // not exact matching on individual entries.
                    return StringUtils.isNotBlank(resourceTags.getTagNums()) && resourceTags.getTagNums().contains(promoteTag);
                }).collect(Collectors.toList());
                if (CollectionUtils.isNotEmpty(tagList)) {
                    promoteAdvertIds.addAll(tagList.stream().map(ResourceTagsDO::getResourceId).collect(Collectors.toList()));
                }
            });

            return promoteAdvertIds;
        } catch (Exception e) {
            // Failures are logged and give an empty list, so promotion shielding is skipped
            // instead of failing the merge.
            logger.error("getPromoteTagAdvertIds exception", e);
            return Collections.emptyList();
        }
    }

    /**
     * Returns an empty list for empty tags or no approved matches; otherwise the intersection from
     * getIndustryTagValidAdvert.
     */
    private List<Long> getIndustryTagAdvertIds(List<String> visibleIndustryTags, List<AdvertDO> allCheckPassAdvertList) {
        if (CollectionUtils.isEmpty(visibleIndustryTags)) {
            return Collections.emptyList();
        }
        List<Long> validAdvertList = getIndustryTagValidAdvert(visibleIndustryTags, allCheckPassAdvertList);
        if (CollectionUtils.isEmpty(validAdvertList)) {
            return Collections.emptyList();
        }
        return validAdvertList;
    }

    /**
     * Valid when at least one of the advert, industry or promotion tag lists is non-empty.
     */
    private boolean paramCheck(ShieldConsumeRatioReq req) {
        if (CollectionUtils.isEmpty(req.getAdvertTags()) && CollectionUtils.isEmpty(req.getIndustryTags())
                && CollectionUtils.isEmpty(req.getPromoteTags())) {
            logger.info("传入的可见标签为空");
            return false;
        }
        return true;
    }

    /**
     * For each visible advert tag, collects advert ids whose banned-tag string contains it as a
     * substring; an advert may appear once per matching tag.
     */
    private List<Long> getBannedTagAdvertIds(List<String> visibleAdvertTags) {
        try {
            if (CollectionUtils.isEmpty(visibleAdvertTags)) {
                return Collections.emptyList();
            }

            List<AdvertTagDO> advertTags = advertTagDAO.selectValidAdvertBannedTags();
            if (CollectionUtils.isEmpty(advertTags)) {
                return Collections.emptyList();
            }
            List<Long> bannedAdvertIds = Lists.newArrayList();
            visibleAdvertTags.forEach(visibleAdvertTag -> {
                List<AdvertTagDO> tagList = advertTags.stream().filter(advertTag -> {
                    // Tag rows with blank banned-tag strings never match.
                    return StringUtils.isNotBlank(advertTag.getAdvertBannedTagNums()) && advertTag.getAdvertBannedTagNums().contains(visibleAdvertTag);
                }).collect(Collectors.toList());
                if (CollectionUtils.isNotEmpty(tagList)) {
                    bannedAdvertIds.addAll(tagList.stream().map(AdvertTagDO::getAdvertId).collect(Collectors.toList()));
                }
            });
            return bannedAdvertIds;
        } catch (Exception e) {
            // Any failure is logged and returns an empty list, so no adverts are treated as
            // banned.
            logger.error("getBannedTagAdvertIds exception", e);
            return Collections.emptyList();
        }
    }

}
