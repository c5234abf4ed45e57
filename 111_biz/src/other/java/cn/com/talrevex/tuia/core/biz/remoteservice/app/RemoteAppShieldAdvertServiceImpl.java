/*
 * Works out which adverts stay visible to the group once shield tags are applied: it counts
 * adverts per industry tag, lists advert details under tags, filters a given id list, and computes
 * a consume ratio for the shielded adverts. After its input checks, each public method defaults
 * advertType to 1 in the request and, when needed, loads check-passed adverts of that type. It
 * then asks getTagAdvertIds for the ids to drop. That method runs three tag lookups (banned,
 * industry, promote) on the shared ten-thread pool and merges their results. queryTagAdvertList
 * uses the same pool to load materials, coupons and tags in parallel, and a failure in any
 * parallel stage yields an empty result instead of an exception.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.TagAdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.TagAdvertNumDto;
import cn.com.talrevex.tuia.core.api.dto.req.MediaTagReq;
import cn.com.talrevex.tuia.core.api.dto.req.ShieldConsumeRatioReq;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertValidStatusEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppShieldAdvertService;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.dao.tag.NewTagDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.biz.domain.tag.NewTagDO;
import cn.com.talrevex.tuia.core.biz.entity.NewTagEntity;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description  集团隐藏广告
 */
@RestController
public class RemoteAppShieldAdvertServiceImpl extends BaseService implements RemoteAppShieldAdvertService {

    //线程池
    private final ExecutorService executor = Executors.newFixedThreadPool(10);
    /**
     * Supplies advert-to-tag rows: industry tag matches, banned tags, and the tag string stored
     * for each advert.
     */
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
    /**
     * Supplies the previous day's consume sums for getNotShieldConsumeRatio, both as a total and
     * per advert.
     */
    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;

    /**
     * 计算标签对应的广告数量
     * 不在集团可见标签上的标签对应的广告不展示
     * @param req
     * @return
     */
    @Override
    public List<TagAdvertNumDto> countTagAdvert(MediaTagReq req) {
        //集团可见一定屏蔽
        if(CollectionUtils.isEmpty(req.getIndustryTags())) {
            // With no visible industry tags there is nothing to count, so no DAO is queried.
            return Collections.emptyList();
        }
        //只需要02开头的标签
        req.setIndustryTags(req.getIndustryTags().stream().filter(tagNum->tagNum.startsWith("02")).collect(Collectors.toList()));
        // The "02" filter above overwrites the caller's industryTags list, and it may remove every
        // tag.
        if(CollectionUtils.isEmpty(req.getIndustryTags())) {
            return Collections.emptyList();
        }
        // The default is written into the request, so the caller sees advertType 1 afterwards.
        if(req.getAdvertType() == null) {
            //默认查询默认广告
            req.setAdvertType(1);
        }
        //查询标签所关联的广告id
        List<AdvertTagDO> tagAdvertList = advertTagDAO.selectByMatchTags(req.getIndustryTags());
        //查询所有关停包括暂停 投放时间在当前时间的审核通过的广告
        // The check-passed list is always loaded, because getValidAdvertIds intersects with it.
        List<AdvertDO> allCheckPassAdvertList = advertDAO.selectAllCheckPassAdvert()
                .stream().filter(x-> x.getAdvertType().equals(req.getAdvertType()))
                .collect(Collectors.toList());
        //查询有效可展现广告
        List<Long> validAdvertIds = getValidAdvertIds(req, tagAdvertList, allCheckPassAdvertList);

        //按照标签分类
        Map<String, List<AdvertTagDO>> tagAdvertMap = tagAdvertList.stream().collect(Collectors.groupingBy(AdvertTagDO::getMatchTagNums));

        //查询标签对应的明细
        List<String> tagNumList = req.getIndustryTags();
        //查询全量标签
        Map<String, NewTagDO> tagMap = getTagMap(tagNumList);

        //组装dto
        List<TagAdvertNumDto> result = Lists.newArrayList();
        // Walks the filtered tags in request order; a tag with no row in tagMap is skipped, so the
        // result can be shorter than the input.
        for(String tagNum : tagNumList) {
            //查询标签明细
            NewTagDO newTag = tagMap.get(tagNum);
            if(newTag == null) {
                continue;
            }
            TagAdvertNumDto tagAdvertNum = new TagAdvertNumDto();
            tagAdvertNum.setTagNum(tagNum);
            tagAdvertNum.setTagName(newTag.getTagName());
            tagAdvertNum.setTagLevel(newTag.getTagLevel());
            //前5位为大行业标签编号
            tagAdvertNum.setParentTagNum(tagNum.substring(0, 5));
            // The parent is the first five characters, so every tag must be at least five
            // characters long; getTagMap has already fetched these parent numbers.
            NewTagDO parentTag = tagMap.get(tagNum.substring(0, 5));
            tagAdvertNum.setParentTagName(parentTag == null ? "" : parentTag.getTagName());

            // A tag with no advert rows reports 0; otherwise only rows whose advert survived
            // shielding count, e.g. rows for adverts 7, 8, 9 with validAdvertIds [7, 9] give 2.
            List<AdvertTagDO> tagAdvert = tagAdvertMap.get(tagNum);
            if(tagAdvert == null) {
                tagAdvertNum.setAdvertNum(0);
            }else {
                //统计广告数量
                tagAdvertNum.setAdvertNum(tagAdvert.parallelStream().
                        filter(advertTag -> validAdvertIds.contains(advertTag.getAdvertId())).
                        collect(Collectors.toList()).size());
            }
            result.add(tagAdvertNum);
        }

        return result;
    }

    /**
     * Takes the advert ids of the matched tag rows, removes the shielded ids, and keeps only those
     * that are also check-passed; when no tag rows matched, it returns an empty list without
     * running the shield lookups.
     */
    private List<Long> getValidAdvertIds(MediaTagReq req, List<AdvertTagDO> tagAdvertList, List<AdvertDO> allCheckPassAdvertList) {
        List<Long> validAdvertIds = Lists.newArrayList();
        List<Long> tagAdvertIds = tagAdvertList.stream().map(AdvertTagDO::getAdvertId).collect(Collectors.toList());
        if(CollectionUtils.isNotEmpty(tagAdvertIds)) {
            //查询要屏蔽的广告id
            List<Long> shieldAdvertIds = getTagAdvertIds(req.getShieldAdvertTags(), req.getShieldIndustryTags(), req.getShieldPromoteTags(), allCheckPassAdvertList);
            //剔除掉黑名单中的广告
            if(CollectionUtils.isNotEmpty(shieldAdvertIds)) {
                // removeAll drops every occurrence of a shielded id, and the list is a fresh
                // collect result, so the request is untouched.
                tagAdvertIds.removeAll(shieldAdvertIds);
            }
            // 去除已经下架的广告，剩下的都是有效投放的
            validAdvertIds = (List<Long>) CollectionUtils.intersection(tagAdvertIds, allCheckPassAdvertList.stream().map(BaseDO::getId).collect(Collectors.toList()));
        }
        // The intersection keeps an id as many times as the smaller count across both lists; e.g.
        // advert 4 in two tag rows but once among check-passed adverts appears once.
        return validAdvertIds;
    }

    /**
     * 获取全量标签map
     * @param tagNumList
     * @return
     */
    private Map<String, NewTagDO> getTagMap(List<String> tagNumList) {
        //查询全量标签
        NewTagEntity tagEntity = new NewTagEntity();
        // Copies the list so that adding parent numbers does not change req's industryTags.
        List<String> queryTagNums = Lists.newArrayList(tagNumList);
        // Adds each distinct five-character parent number, so a single query also resolves the
        // parent names used by countTagAdvert.
        queryTagNums.addAll(tagNumList.stream().map(tag->tag.substring(0, 5)).distinct().collect(Collectors.toList()));
        tagEntity.setTagNums(queryTagNums);
        List<NewTagDO> newTagList = newTagDAO.selectNewTagList(tagEntity);
        // toMap throws IllegalStateException if the DAO returns two rows with the same tagNum.
        return newTagList.stream().collect(Collectors.toMap(NewTagDO::getTagNum, Function.identity()));
    }


    /**
     * 查询标签下的广告资源信息
     * 不在集团可见标签上的标签对应的广告不展示
     * @param req 集团可见标签
     * @return
     */
    @Override
    public List<TagAdvertInfoDto> queryTagAdvertList(MediaTagReq req) {
        //同countTagAdvert，集团数据都一定屏蔽
        if(CollectionUtils.isEmpty(req.getIndustryTags())) {
            // Unlike countTagAdvert, the industry tags are not narrowed to the "02" prefix here.
            return Collections.emptyList();
        }
        //默认查询默认广告
        if(req.getAdvertType() == null) {
            req.setAdvertType(1);
        }
        //查询所有关停包括暂停 投放时间在当前时间的审核通过的广告
        List<AdvertDO> allCheckPassAdvertList = advertDAO.selectAllCheckPassAdvert()
                .stream().filter(x-> x.getAdvertType().equals(req.getAdvertType()))
                .collect(Collectors.toList());
        //查询有效可显示广告
        List<AdvertDO> validAdvertList = getValidAdvertByTag(req, allCheckPassAdvertList);
        // Returns early when tag matching, shielding or the check-passed filter leaves no advert.
        if(CollectionUtils.isEmpty(validAdvertList)) {
            return Collections.emptyList();
        }
        // The material and tag lookups need only ids; the coupon lookup takes the full adverts
        // because it needs their type and talrevexId.
        List<Long> validAdvertIds = validAdvertList.stream().map(AdvertDO::getId).collect(Collectors.toList());
        //封装dto

        //查询广告素材
        Map<Long, List<AdvertMaterialDto>> advertMaterialMap;
        //查询优惠券信息
        Map<Long, AdvertCouponGoodsDto> couponMap;
        //查询广告对应标签
        Map<Long, String> advertTagMap;
        try {
            // The three lookups are independent, so they run on the pool and get() waits for each;
            // any task failure or interrupt abandons the whole result and returns an empty list,
            // logging at info without the exception.
            FutureTask<Map<Long, List<AdvertMaterialDto>>> advertMaterialTask = new FutureTask<>(() -> getAdvertMaterialMap(validAdvertIds));
            FutureTask<Map<Long, AdvertCouponGoodsDto>> couponTask = new FutureTask<>(() -> getAdvertCouponMap(validAdvertList));
            FutureTask<Map<Long, String>> advertTagTask = new FutureTask<>(() -> getAvertTagMap(validAdvertIds));
            //多线程执行
            executor.submit(advertMaterialTask);
            executor.submit(couponTask);
            executor.submit(advertTagTask);
            //阻塞往下走
            advertMaterialMap = advertMaterialTask.get();
            couponMap = couponTask.get();
            advertTagMap = advertTagTask.get();
        }catch (Exception e) {
            logger.info("queryTagAdvertList多线程处理异常");
            return Collections.emptyList();
        }

        List<TagAdvertInfoDto> result = Lists.newArrayList();
        for(AdvertDO advert : validAdvertList) {
            TagAdvertInfoDto tagAdvertInfo = new TagAdvertInfoDto();
            tagAdvertInfo.setAdvertId(advert.getId());
            tagAdvertInfo.setAdvertName(advert.getName());
            tagAdvertInfo.setAdvertStatus(advert.getValidStatus());
            // The status description comes from the enum constant whose name matches the advert's
            // validStatus.
            tagAdvertInfo.setAdvertStatusDesc(AdvertValidStatusEnum.getByName(advert.getValidStatus()).getDesc());
            // An advert with no tag row gets a null tagNum.
            tagAdvertInfo.setTagNum(advertTagMap.get(advert.getId()));
            //素材url
            List<AdvertMaterialDto> materialList = advertMaterialMap.get(advert.getId());
            // Adverts that have no material with checkStatus 0 leave materialUrls unset.
            if(materialList != null) {
                tagAdvertInfo.setMaterialUrls(materialList.stream().map(AdvertMaterialDto::getBannerPng).collect(Collectors.toList()));
            }
            //推广链接
            if(advert.getAdvertType() == 1 || advert.getAdvertType() == 3) {
                // The coupon map is keyed by acgId, and the talrevexId of type 1 and 3 adverts is
                // what getAdvertCouponMap passes as acg ids.
                AdvertCouponGoodsDto coupon = couponMap.get(advert.getTalrevexId());
                // With no coupon for the advert, promotionUrls stays unset.
                if(coupon != null) {
                    tagAdvertInfo.setPromotionUrls(Lists.newArrayList(coupon.getPromoteURL()));
                }
            }else {
                // Adverts of any other type use their own promoteUrl as the single promotion link.
                tagAdvertInfo.setPromotionUrls(Lists.newArrayList(advert.getPromoteUrl()));
            }
            result.add(tagAdvertInfo);
        }
        return result;
    }

    /**
     * Maps each advert id to its matchTagNums string; an advert with two tag rows makes toMap
     * throw, which the caller's catch turns into an empty result.
     */
    private Map<Long, String> getAvertTagMap(List<Long> validAdvertIds) {
        List<AdvertTagDO> advertTagList = advertTagDAO.listAdvertTagByAdvertIds(validAdvertIds);
        return advertTagList.stream().collect(Collectors.toMap(AdvertTagDO::getAdvertId, AdvertTagDO::getMatchTagNums));
    }

    /**
     * Only types 1 and 3 are looked up, by talrevexId; the map is keyed by acgId, and a repeated
     * acgId makes toMap throw.
     */
    private Map<Long, AdvertCouponGoodsDto> getAdvertCouponMap(List<AdvertDO> validAdvertList) {
        List<AdvertCouponGoodsDto> couponList = advertBO.findCouponByAcgIds(validAdvertList.stream().filter(x->x.getAdvertType() == 1 || x.getAdvertType() == 3).map(AdvertDO::getTalrevexId).collect(Collectors.toList()));
        return couponList.stream().collect(Collectors.toMap(AdvertCouponGoodsDto::getAcgId, Function.identity()));
    }

    /**
     * Keeps only materials whose checkStatus is 0 and groups them by advert id, so adverts without
     * such materials are absent from the map.
     */
    private Map<Long, List<AdvertMaterialDto>> getAdvertMaterialMap(List<Long> validAdvertIds) {
        List<AdvertMaterialDto> advertMaterialList = advertMaterialDAO.selectActivesByAdvertIds(validAdvertIds);
        return advertMaterialList
                .stream()
                .filter(x->x.getCheckStatus() == 0)
                .collect(Collectors.groupingBy(AdvertMaterialDto::getAdvertId));
    }


    /**
     * 计算所有广告并筛选出不在黑名单中的广告
     * @param req
     * @return
     */
    @Override
    public List<Long> filterShieldAdvertList(MediaTagReq req) {
        // With no candidate ids there is nothing to filter.
        if(CollectionUtils.isEmpty(req.getAdvertIds())) {
            return Collections.emptyList();
        }
        if(req.getAdvertType() == null) {
            //默认查询默认广告
            req.setAdvertType(1);
        }
        // The check-passed list is needed only for industry-tag shielding; with no shield industry
        // tags, getIndustryTagAdvertIds returns empty without using it, so the load is skipped.
        List<AdvertDO> allCheckPassAdvertList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(req.getShieldIndustryTags())){
            allCheckPassAdvertList = advertDAO.selectAllCheckPassAdvert()
                    .stream().filter(x-> x.getAdvertType().equals(req.getAdvertType()))
                    .collect(Collectors.toList());
        }
        // Copies the request ids so removeAll does not mutate the caller's list.
        List<Long> resultList = Lists.newArrayList(req.getAdvertIds());
        //查询要屏蔽的广告id
        List<Long> shieldAdvertIds = getTagAdvertIds(req.getShieldAdvertTags(), req.getShieldIndustryTags(), req.getShieldPromoteTags(), allCheckPassAdvertList);
        //剔除掉黑名单中的广告
        if(CollectionUtils.isNotEmpty(shieldAdvertIds)) {
            resultList.removeAll(shieldAdvertIds);
        }
        if(CollectionUtils.isEmpty(resultList)) {
            return Collections.emptyList();
        }
        //根据广告类型过滤
        List<AdvertDO> advertList = advertDAO.getListByIds(resultList);
        // Ids the DAO does not find drop out here.
        if(CollectionUtils.isEmpty(advertList)) {
            return Collections.emptyList();
        }
        // Keeps the requested type and removes duplicate ids; the order follows the DAO result,
        // not the request.
        return advertList.stream().filter(x-> x.getAdvertType().equals(req.getAdvertType())).map(AdvertDO::getId).distinct().collect(Collectors.toList());
    }

    /**
     * Same shielding as getValidAdvertIds, but returns the check-passed adverts themselves in
     * their list order; e.g. tag rows [5, 6, 6, 8] with shield [6] leave [5, 8], and if only 8 is
     * check-passed, one advert comes back.
     */
    private List<AdvertDO> getValidAdvertByTag(MediaTagReq req, List<AdvertDO> allCheckPassAdvertList) {
        //先获取当前行业标签对应的所有的广告id
        List<AdvertTagDO> tagAdvertList = advertTagDAO.selectByMatchTags(req.getIndustryTags());
        if(CollectionUtils.isEmpty(tagAdvertList)) {
            return Collections.emptyList();
        }

        //行业标签对应的广告id
        List<Long> industryTagAdvertIds = tagAdvertList.stream().map(AdvertTagDO::getAdvertId).collect(Collectors.toList());
        //查询要屏蔽的广告id
        List<Long> shieldAdvertIds = getTagAdvertIds(req.getShieldAdvertTags(), req.getShieldIndustryTags(), req.getShieldPromoteTags(), allCheckPassAdvertList);
        //剔除掉黑名单中的广告
        if(CollectionUtils.isNotEmpty(shieldAdvertIds)) {
            // removeAll drops every duplicate of a shielded id, e.g. both 6s above.
            industryTagAdvertIds.removeAll(shieldAdvertIds);
        }
        if(CollectionUtils.isEmpty(industryTagAdvertIds)) {
            return Collections.emptyList();
        }

        // 根据广告id过滤出已经上线的广告
        return allCheckPassAdvertList.parallelStream().
                filter(x -> industryTagAdvertIds.contains(x.getId())).
                collect(Collectors.toList());
    }

    /**
     * 查询行业标签对应的有效投放广告id
     * @param industryTags
     * @param allCheckPassAdvertList
     * @return
     */
    private List<Long> getIndustryTagValidAdvert(List<String> industryTags, List<AdvertDO> allCheckPassAdvertList) {
        // Used when shielding by industry tag: these are the adverts to hide, limited to
        // check-passed ones of the requested type.
        List<AdvertTagDO> tagAdvertList = advertTagDAO.selectByMatchTags(industryTags);
        if(CollectionUtils.isEmpty(tagAdvertList)) {
            return Collections.emptyList();
        }
        List<Long> industryTagAdvertIds = tagAdvertList.stream().map(AdvertTagDO::getAdvertId).collect(Collectors.toList());
        // 只保留审核通过的广告
        return (List<Long>) CollectionUtils.intersection(industryTagAdvertIds, allCheckPassAdvertList.stream().map(BaseDO::getId).collect(Collectors.toList()));
    }

    /**
     * 获取应该屏蔽的广告id列表
     * @param advertTags
     * @param industryTags
     * @param promoteTags
     * @return
     */
    private List<Long> getTagAdvertIds(List<String> advertTags, List<String> industryTags, List<String> promoteTags, List<AdvertDO> allCheckPassAdvertList){
        // Each task returns empty for an empty tag list. The three results are concatenated, nulls
        // are dropped and duplicates removed; e.g. banned [3, 4], industry [4], promote [9, 3]
        // give [3, 4, 9].
        List<Long> advertIds = Lists.newArrayList();
        try {
            FutureTask<List<Long>> bannedAdvertTask = new FutureTask<>(() -> getBannedTagAdvertIds(advertTags));
            FutureTask<List<Long>> industryAdvertTask = new FutureTask<>(() -> getIndustryTagAdvertIds(industryTags, allCheckPassAdvertList));
            FutureTask<List<Long>> promoteAdvertTask = new FutureTask<>(() -> getPromoteTagAdvertIds(promoteTags));

            //多线程执行
            executor.submit(bannedAdvertTask);
            executor.submit(industryAdvertTask);
            executor.submit(promoteAdvertTask);

            //阻塞往下走
            List<Long> bannedAdvertIds = bannedAdvertTask.get();
            List<Long> industryAdvertIds = industryAdvertTask.get();
            List<Long> promoteAdvertIds = promoteAdvertTask.get();

            if(CollectionUtils.isNotEmpty(bannedAdvertIds)) {
                advertIds.addAll(bannedAdvertIds);
            }

            if(CollectionUtils.isNotEmpty(industryAdvertIds)) {
                advertIds.addAll(industryAdvertIds);
            }

            if(CollectionUtils.isNotEmpty(promoteAdvertIds)) {
                advertIds.addAll(promoteAdvertIds);
            }
            return advertIds.stream().filter(id-> id != null).distinct().collect(Collectors.toList());
        }catch(Exception e) {
            logger.error("通过标签获取广告ID异常", e);
            return Collections.emptyList();
        }
    }

    /**
     * 获取集团不展示的消耗金额占比
     * @param req 入参
     * @return
     */
    @Override
    public BigDecimal getNotShieldConsumeRatio(ShieldConsumeRatioReq req) {
        // With no manager-visible tags at all, the ratio is reported as 1.
        if(!paramCheck(req)) {
            return BigDecimal.ONE;
        }
        if(req.getAdvertType() == null) {
            //默认查询默认广告
            req.setAdvertType(1);
        }
        List<AdvertDO> allCheckPassAdvertList = Lists.newArrayList();
        // Either industry-tag source needs check-passed adverts to resolve ids, so the list is
        // loaded if one of them is present.
        if (CollectionUtils.isNotEmpty(req.getIndustryTags())|| CollectionUtils.isNotEmpty(req.getSspShieldIndustryTags())){
            allCheckPassAdvertList = advertDAO.selectAllCheckPassAdvert()
                    .stream().filter(x-> x.getAdvertType().equals(req.getAdvertType()))
                    .collect(Collectors.toList());
        }
        //应用接口过来的都为集团数据 , 加业务id
        Integer activityType = req.getAdvertType() == 2 ? 1 : 0;
        //昨天的总消耗
        Long totalConsume = dwAdverTimesDAO.sumDayConsume(DateUtils.getYesterday(), activityType);
        //1.查询集团要屏蔽的广告
        List<Long> managerShieldAdvertIds = getTagAdvertIds(req.getAdvertTags(), req.getIndustryTags(), req.getPromoteTags(), allCheckPassAdvertList);
        //2.查询集团不展示对应的广告
        List<Long> sspShieldAdvertIds = Lists.newArrayList();
        // SSP industry tags are resolved directly, not through getTagAdvertIds, so SSP shielding
        // has no banned or promote branch.
        List<Long> industryTagAdvertIds = getIndustryTagAdvertIds(req.getSspShieldIndustryTags(), allCheckPassAdvertList);

        if(CollectionUtils.isNotEmpty(industryTagAdvertIds)) {
            sspShieldAdvertIds.addAll(industryTagAdvertIds);
        }
        //ssp屏蔽的广告id
        if(CollectionUtils.isNotEmpty(req.getSspShieldAdvertIds())) {
            sspShieldAdvertIds.addAll(req.getSspShieldAdvertIds());
        }

        // Removes ids named both by SSP tags and by explicit SSP ids.
        sspShieldAdvertIds = sspShieldAdvertIds.stream().distinct().collect(Collectors.toList());

        // Nothing is shielded on either side, so the ratio is 1 without querying consume.
        if(CollectionUtils.isEmpty(managerShieldAdvertIds) && CollectionUtils.isEmpty(sspShieldAdvertIds)) {
            return BigDecimal.ONE;
        }

        // Both lists go to one query; the map has one entry per advert, so an id shielded on both
        // sides counts once in the sum below.
        Map<Long, Long> advertConsumeMap = getAdvertConsumeMap(managerShieldAdvertIds, sspShieldAdvertIds, activityType);
        //集团屏蔽广告的昨日总消耗
        Long managerShieldConsume = calculateConsume(managerShieldAdvertIds, advertConsumeMap);
        //所有屏蔽广告的昨日总消耗
        Long totalShieldConsume = advertConsumeMap.values().stream().mapToLong(Long::longValue).sum();
        // Ratio of what remains after all shielding to what remains after manager shielding; e.g.
        // total 1000, manager-shielded 200, all shielded 300 gives 700 / 800 = 0.875.
        return FinanceUtils.divide(totalConsume - totalShieldConsume, totalConsume - managerShieldConsume);
    }

    /**
     * Sums consume over the ids; ids missing from the map count as 0, and a repeated id would be
     * counted each time it appears.
     */
    private Long calculateConsume(List<Long> advertIds, Map<Long, Long> advertConsumeMap) {
        Long totalConsume = 0L;
        for(Long visibleAdvertId : advertIds) {
            Long consume = advertConsumeMap.get(visibleAdvertId);
            if(consume == null) {
                consume = 0L;
            }
            //总消耗
            totalConsume += consume;
        }
        return totalConsume;
    }

    /**
     * 获取集团和传媒端广告消耗金额
     */
    private Map<Long, Long>getAdvertConsumeMap(List<Long>visibleAdvertIds, List<Long> shieldAdvertIds, Integer activityType) {

        // The concatenation can hold an id twice; it is passed to the DAO as is.
        List<Long> allAdvertIds = Lists.newArrayList();
        allAdvertIds.addAll(visibleAdvertIds);
        allAdvertIds.addAll(shieldAdvertIds);
        //昨天的消耗
        Map<Long, Long> advertConsumeMap = dwAdverTimesDAO.sumAdvertConsume(allAdvertIds, DateUtils.getYesterday(), activityType);
        // A null or empty DAO result becomes an empty map, so callers never get null.
        if(advertConsumeMap == null || advertConsumeMap.size() == 0) {
            return Collections.emptyMap();
        }
        return advertConsumeMap;

    }

    /**
     * 通过广告推广素材标签查询应屏蔽的广告
     * @param visiblePromoteTags
     * @return
     */
    private List<Long> getPromoteTagAdvertIds(List<String> visiblePromoteTags) {
        // An empty tag list skips the query.
        if(CollectionUtils.isEmpty(visiblePromoteTags)) {
            return Collections.emptyList();
        }
        //查询标签对应的广告
        List<ResourceTagsDO> resourceTagList = resourceTagsDAO.selectValidAdvertPromoteTags();
        if(CollectionUtils.isEmpty(resourceTagList)) {
            return Collections.emptyList();
        }
        //并行流中写入，需线程安全
        List<Long> promoteAdvertIds = Collections.synchronizedList(Lists.newArrayList());
        //查询包含素材关联标签的广告id
        visiblePromoteTags.parallelStream().forEach(promoteTag -> {
            // Matching checks whether the stored tag string contains the tag as a substring, so
            // the tag also matches any longer stored tag that contains it.
            List<ResourceTagsDO> tagList = resourceTagList.stream().filter(resourceTags -> StringUtils.isNotBlank(resourceTags.getTagNums()) && resourceTags.getTagNums().contains(promoteTag)).collect(Collectors.toList());
            if(CollectionUtils.isNotEmpty(tagList)) {
                // An advert matching several tags is added once per tag; getTagAdvertIds removes
                // the duplicates.
                promoteAdvertIds.addAll(tagList.stream().map(ResourceTagsDO::getResourceId).collect(Collectors.toList()));
            }
        });
        return promoteAdvertIds;
    }

    /**
     * 通过标签查询有效展现广告id
     * @param visibleIndustryTags
     * @return
     */
    private List<Long> getIndustryTagAdvertIds(List<String> visibleIndustryTags, List<AdvertDO> allCheckPassAdvertList) {
        // Empty tags return at once, before any DAO call.
        if(CollectionUtils.isEmpty(visibleIndustryTags)) {
            return Collections.emptyList();
        }
        //查询有所有可投放的广告
        List<Long> validAdvertList = getIndustryTagValidAdvert(visibleIndustryTags, allCheckPassAdvertList);
        if(CollectionUtils.isEmpty(validAdvertList)) {
            return Collections.emptyList();
        }
        return validAdvertList;
    }

    /**
     * Passes when at least one of the three manager tag lists is non-empty; SSP fields are not
     * considered.
     */
    private boolean paramCheck(ShieldConsumeRatioReq req) {
        if(CollectionUtils.isEmpty(req.getAdvertTags()) && CollectionUtils.isEmpty(req.getIndustryTags()) && CollectionUtils.isEmpty(req.getPromoteTags())) {
            logger.info("传入的可见标签为空");
            return false;
        }
        return true;
    }

    /**
     * 获取黑名单广告id
     * @param visibleAdvertTags
     * @return
     */
    private List<Long> getBannedTagAdvertIds(List<String> visibleAdvertTags) {
        // Has its own catch, so a failure here yields no banned ids instead of failing the whole
        // getTagAdvertIds join.
        try {
            if(CollectionUtils.isEmpty(visibleAdvertTags)) {
                return Collections.emptyList();
            }
            //查询广告关联的禁投标签
            List<AdvertTagDO> advertTags = advertTagDAO.selectValidAdvertBannedTags();
            if(CollectionUtils.isEmpty(advertTags)) {
                return Collections.emptyList();
            }
            //并行流中写入，需线程安全
            List<Long> bannedAdvertIds = Collections.synchronizedList(Lists.newArrayList());
            //查询禁投标签对应的广告id
            visibleAdvertTags.parallelStream().forEach(visibleAdvertTag -> {
                // Matches by substring on the stored banned-tag string, like the promote lookup.
                List<AdvertTagDO> tagList = advertTags.stream().filter(advertTag -> StringUtils.isNotBlank(advertTag.getAdvertBannedTagNums()) && advertTag.getAdvertBannedTagNums().contains
                        (visibleAdvertTag)).collect(Collectors.toList());
                if(CollectionUtils.isNotEmpty(tagList)) {
                    bannedAdvertIds.addAll(tagList.stream().map(AdvertTagDO::getAdvertId).collect(Collectors.toList()));
                }
            });
            return bannedAdvertIds;
        }catch(Exception e) {
            logger.error("getBannedTagAdvertIds exception", e);
            return Collections.emptyList();
        }
    }
}
