/*
 * Keeps a stored table of outbound jump links in step with the landing pages that approved adverts
 * point to. analyzeLandPageJumpUrl runs a fixed pipeline. It loads approved adverts and fills in
 * the promote URLs of types 1 and 3 from coupon goods. It keeps only adverts whose promote URL
 * contains a configured promote domain, and resolves each URL's Base64 id parameter to a landing
 * page, fetching all pages in one remote batch. It then compares an MD5 of each page's content
 * with the stored rows to decide deletes and inserts. The first step changes the advert list in
 * place and every later step reads it, so the steps must keep this order.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.land;

import cn.com.talrevex.tuia.activity.center.api.dto.LandDto;
import cn.com.talrevex.tuia.activity.center.api.remoteservice.RemoteLandService;
import cn.com.talrevex.tuia.core.api.dto.coupon.AdvertNewCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.dto.land.LandJumpUrlDto;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBO;
import cn.com.talrevex.tuia.core.biz.bo.land.LandPageJumpUrlAnalyzeBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.service.land.LandJumpUrlService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.util.EnvironmentTool;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.talrevex.wolf.utils.NumberUtils;
import cn.com.talrevex.wolf.utils.SecurityUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.Base64Utils;

@Component
public class LandPageJumpUrlAnalyzeBOImpl implements LandPageJumpUrlAnalyzeBO {

    private static final Logger logger = LoggerFactory.getLogger(LandPageJumpUrlAnalyzeBOImpl.class);

    /**
     * Domains matched as substrings of the promote URL outside the daily environment.
     */
    private static final String[] TUIA_PROMOTE_DOMAIN = {"activity.tuibat.com", "jimu.tuia.cn", "activity.tuigrape.com"};

    /**
     * Used instead of the list above when EnvironmentTool.isDaily() is true.
     */
    private static final String[] TUIA_PROMOTE_DOMAIN_TEST_ENV = {"activity.tuiatest.cn", "jimu.tuiatest.cn", "activity.tuigrapetest.com"};

    /**
     * Extracted links ending in these suffixes are dropped. Download links are added before this
     * filter, so an Android download URL ending in ".apk" is dropped as well.
     */
    private static final String[] GENERAL_STATIC_RESOURCE_SUFFIX = {".js", ".css", ".app", ".apk"};

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private AdvertBO advertBO;

    @Autowired
    private RemoteLandService remoteLandService;

    @Autowired
    private LandJumpUrlService landJumpUrlService;

    /**
     * 拉取活动中心着陆页html信息，解析跳转链接
     */
    @Override
    public void analyzeLandPageJumpUrl() {
        //拉取所有审核通过的广告
        DBTimeProfile.enter("selectAllCheckPassAdvert");
        List<AdvertDO> checkPassAdvert = advertDAO.selectAllCheckPassAdvert();
        DBTimeProfile.release();
        if (CollectionUtils.isEmpty(checkPassAdvert)) {
            return;
        }

        //推啊商品卡拼装推广链接
        DBTimeProfile.enter("buildPromoteUrl");
        // Must run before the domain filter, because it writes promoteUrl on adverts of types 1
        // and 3 and the filter reads that field.
        buildPromoteUrl(checkPassAdvert);
        DBTimeProfile.release();

        //过滤非推啊着陆页
        DBTimeProfile.enter("filterTuiaPromoteAdvert");
        checkPassAdvert = filterTuiaPromoteAdvert(checkPassAdvert);
        DBTimeProfile.release();

        if (CollectionUtils.isEmpty(checkPassAdvert)) {
            return;
        }

        //拉取着陆页(解析失败或者找不到着陆页的直接过滤掉)
        DBTimeProfile.enter("getPromoteCode");
        // Adverts whose id parameter is missing or undecodable, or whose page the remote service
        // does not return, are absent from this map.
        Map<Long, LandDto> advertLandPageMap = getPromoteCode(checkPassAdvert);
        DBTimeProfile.release();

        //更新跳转链接数据
        DBTimeProfile.enter("updateJumpUrlData checkPassAdvert.size=" + checkPassAdvert.size());
        // Adverts absent from the map are queued for deletion of their stored jump rows.
        updateJumpUrlData(checkPassAdvert, advertLandPageMap);
        DBTimeProfile.release();

    }

    /**
     * 拼装推啊商品卡类型活动推广链接（根据活动id查询商品券）
     * @param checkPassAdvert
     */
    private void buildPromoteUrl(List<AdvertDO> checkPassAdvert) {
        // Only types 1 and 3 carry their promote URL in coupon goods; other adverts keep the URL
        // they already have.
        List<Long> advertIds = checkPassAdvert.stream()
                .filter((advert) -> advert.getAdvertType().intValue() == 1 || advert.getAdvertType().intValue() == 3)
                .map(AdvertDO::getAdvertId)
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(advertIds)) {
            return;
        }
        List<AdvertNewCouponGoodsDto> couponGoodsDtos = advertBO.findCouponByAcgIds(advertIds);
        if (CollectionUtils.isEmpty(couponGoodsDtos)) {
            return;
        }
        //map的key是advertId
        Map<Long, AdvertNewCouponGoodsDto> couponGoodsMap = couponGoodsDtos.stream()
                .collect(Collectors.toMap(AdvertNewCouponGoodsDto::getAdvertId, Function.identity(), (oldVal, newVal) -> newVal));

        checkPassAdvert.forEach((advert) -> {
            if (advert.getAdvertType().intValue() == 1 || advert.getAdvertType().intValue() == 3) {
                AdvertNewCouponGoodsDto couponGoodsDto = couponGoodsMap.get(advert.getAdvertId());
                if (couponGoodsDto != null) {
                    // Changes the AdvertDO in the caller's list. Adverts without a coupon entry
                    // keep their previous promote URL.
                    advert.setPromoteUrl(couponGoodsDto.getPromoteURL());
                }
            }
        });

    }

    /**
     * 过滤非推啊着陆页
     * @param checkPassAdvert
     * @return
     */
    private List<AdvertDO> filterTuiaPromoteAdvert(List<AdvertDO> checkPassAdvert) {
        return checkPassAdvert.stream().filter((advert) -> {
            if (EnvironmentTool.isDaily()) {
                // containsAny returns false for a null promote URL, so adverts with no URL are
                // dropped here.
                return StringUtils.containsAny(advert.getPromoteUrl(), TUIA_PROMOTE_DOMAIN_TEST_ENV);
            } else {
                return StringUtils.containsAny(advert.getPromoteUrl(), TUIA_PROMOTE_DOMAIN);
            }
        }).collect(Collectors.toList());
    }

    /**
     * 获取着陆页id（批量获取着陆页）
     * map的key是advertId，value是着陆页
     * @param checkPassAdvert
     * @return
     */
    private Map<Long, LandDto> getPromoteCode(List<AdvertDO> checkPassAdvert) {
        Map<Long, Long> advertPageIdMap = Maps.newHashMap();

        for (AdvertDO advert : checkPassAdvert) {
            try {
                // Each advert is handled in its own try block, so a bad URL or bad Base64 only
                // logs a warning and skips that advert.
                String idValue = StringTool.getUrlParamValue(advert.getPromoteUrl(), "id");
                if (StringUtils.isBlank(idValue)) {
                    continue;
                }
                //base64解码
                String decodeId = new String(Base64Utils.decode(idValue.getBytes()));
                if (StringUtils.isNotBlank(decodeId) && NumberUtils.isNumeric(decodeId)) {
                    // Keyed by the advert's getId(); the value is the decoded landing page id.
                    advertPageIdMap.put(advert.getId(), Long.valueOf(decodeId));
                }
            } catch (Exception e) {
                logger.warn("LandPageJumpUrlAnalyzeBOImpl.getPromoteCode getPageId error! advertId = [{}]", advert.getId(), e);
            }
        }

        if (MapUtils.isEmpty(advertPageIdMap)) {
            return Maps.newHashMap();
        }
        //批量获取活动中心着陆页信息
        List<LandDto> landDtos = remoteLandService.selectLandPageByIds(Lists.newArrayList(advertPageIdMap.values()));
        if (CollectionUtils.isEmpty(landDtos)) {
            return Maps.newHashMap();
        }
        //key 是id
        Map<Long, LandDto> landPageMap = landDtos.stream().collect(Collectors.toMap(LandDto::getId, Function.identity(), (oldVal, newVal) -> newVal));

        Map<Long, LandDto> advertLandPageMap = Maps.newHashMap();
        advertPageIdMap.forEach((advertId, pageId) -> {
            //着陆页id缺失的话，advertId 丢弃
            Optional.ofNullable(landPageMap.get(pageId)).ifPresent((land) -> advertLandPageMap.put(advertId, land));
        });

        return advertLandPageMap;
    }

    /**
     * 解析html获取跳转链接
     * @param landPage
     * @param advertId
     * @return
     */
    private List<String> getJumpUrlFormPageCode(LandDto landPage, Long advertId) {
        // A null page or blank HTML returns an empty list before the download links are read, so
        // such pages yield no links at all.
        List<String> list = Lists.newArrayList();
        if (landPage == null) {
            return list;
        }
        String pageCode = landPage.getHtml();
        if (StringUtils.isBlank(pageCode)) {
            return list;
        }
        try {
            int index = 0;
            while (true) {
                int httpIndex = StringUtils.indexOfIgnoreCase(pageCode, "http", index);
                if (httpIndex < 0) {
                    break;
                }
                int markIndex = StringUtils.indexOfIgnoreCase(pageCode, "\"", httpIndex);
                if (markIndex < 0) {
                    break;
                }
                String url = pageCode.substring(httpIndex, markIndex);
                list.add(url);
                // The character at httpIndex is 'h', so markIndex always lies past it and each
                // pass moves forward, which ends the loop.
                index = markIndex;
            }
            //最后下载地址如果存在的话也放进来
            if (StringUtils.isNotBlank(landPage.getDownloadAndriod())) {
                list.add(landPage.getDownloadAndriod());
            }
            if (StringUtils.isNotBlank(landPage.getDownloadIos())) {
                list.add(landPage.getDownloadIos());
            }

        } catch (Exception e) {
            // Links gathered before the exception are still filtered and returned.
            logger.warn("LandPageJumpUrlAnalyzeBOImpl.getJumpUrlFormPageCode error! advertId = [{}]", advertId, e);
        }
        //过滤掉一般静态资源
        if (CollectionUtils.isNotEmpty(list)) {
            list = list.stream()
                    .map(url -> {
                        //去掉末尾的\符号
                        if (url.endsWith("\\")) {
                            return url.substring(0, url.length() - 1);
                        }
                        return url;
                    })
                    .filter(url -> !StringUtils.endsWithAny(url, GENERAL_STATIC_RESOURCE_SUFFIX))
                    .distinct().collect(Collectors.toList());
        }
        return list;
    }

    /**
     * 更新数据
     * @param checkPassAdvert
     * @param advertLandPageMap
     */
    private void updateJumpUrlData(List<AdvertDO> checkPassAdvert, Map<Long, LandDto> advertLandPageMap) {
        if (CollectionUtils.isEmpty(checkPassAdvert)) {
            return;
        }
        // Existing rows are queried with the adverts' getId() values.
        List<Long> advertIds = checkPassAdvert.stream().map(BaseDO::getId).distinct().collect(Collectors.toList());
        List<LandJumpUrlDto> landJumpUrlDtos = landJumpUrlService.selectLandJumpUrlByAdvertIds(advertIds);
        //已经存在的
        Map<Long, LandJumpUrlDto> existLandJumpUrlMap = landJumpUrlDtos.stream()
                .collect(Collectors.toMap(LandJumpUrlDto::getAdvertId, Function.identity(), (k1, k2) -> k1));

        //判断谁需要更新和谁需要删除的
        List<Long> deleteJumpUrlAdvertIds = Lists.newArrayList();
        List<LandJumpUrlDto> insertJumpUrlList = Lists.newArrayList();
        for (AdvertDO advert : checkPassAdvert) {
            try {
                // Both lookup maps are read with getAdvertId().
                Long advertId = advert.getAdvertId();
                LandDto landPage = advertLandPageMap.get(advertId);
                if (landPage == null) {    //到着陆页接口找不到着陆页，说明着陆页已删除，而跳转链接还存在，需要删除跳转链接数据
                    deleteJumpUrlAdvertIds.add(advertId);
                } else {
                    LandJumpUrlDto existLandJumpUrl = existLandJumpUrlMap.get(advertId);
                    if (existLandJumpUrl == null) { //之前跳转链接和着陆页不存在，给新增
                        List<String> jumpUrlList = getJumpUrlFormPageCode(landPage, advertId);
                        if (CollectionUtils.isEmpty(jumpUrlList)) {
                            // A new page that yields no links gets no row.
                            continue;
                        }
                        String landMd5 = SecurityUtils.encode2StringByMd5(getPageContext(landPage));
                        LandJumpUrlDto landJumpUrlDto = new LandJumpUrlDto(advertId, advert.getPromoteUrl(), landMd5, jumpUrlList);
                        insertJumpUrlList.add(landJumpUrlDto);
                    } else {    //存在的话，该更新就更新，该保持就保持不动
                        String landMd5 = SecurityUtils.encode2StringByMd5(getPageContext(landPage));
                        // The MD5 of getPageContext is compared case-insensitively with the stored
                        // hash, so any change to the HTML or to either download link counts as a
                        // change.
                        if (StringUtils.equalsIgnoreCase(landMd5, existLandJumpUrl.getLandMd5())) {
                            continue;   //md5没变化，说明落地页无变化，那就保持不动
                        }
                        // The delete is queued before the links are extracted. If the changed page
                        // yields no links, the advert ends up with no stored row.
                        deleteJumpUrlAdvertIds.add(advertId);   //md5发生变化，删除老的跳转数据，拼装新的数据入库
                        List<String> jumpUrlList = getJumpUrlFormPageCode(landPage, advertId);
                        if (CollectionUtils.isEmpty(jumpUrlList)) {
                            continue;
                        }
                        LandJumpUrlDto landJumpUrlDto = new LandJumpUrlDto(advertId, advert.getPromoteUrl(), landMd5, jumpUrlList);
                        insertJumpUrlList.add(landJumpUrlDto);
                    }
                }
            } catch (Exception e) {
                // The error is logged and only this advert is skipped; the batch delete and insert
                // still run for the others.
                logger.warn("LandPageJumpUrlAnalyzeBOImpl.updateJumpUrlData compare data error! advertId = [{}]", advert.getId(), e);
            }
        }

        //删除过期的跳转链接数据
        if (CollectionUtils.isNotEmpty(deleteJumpUrlAdvertIds)) {
            // Deletes must run before inserts. Adverts whose page changed appear in both lists, so
            // reversing the order would remove the rows just inserted.
            landJumpUrlService.deleteLandJumpUrlDataByAdvertIds(deleteJumpUrlAdvertIds);
        }
        //新增不存在的或者页面内容发生过更新的跳转链接数据
        if (CollectionUtils.isNotEmpty(insertJumpUrlList)) {
            landJumpUrlService.insertBatchLandJumpUrlData(insertJumpUrlList);
        }
    }

    /**
     * 着陆页上下文
     * @param landPage
     * @return
     */
    private String getPageContext(LandDto landPage) {
        if (landPage == null) {
            // Only reached with a null page, which hashes the empty string.
            return "";
        }
        // Joined as html_android_ios with nulls treated as empty. For example, HTML "<p/>" with no
        // download links gives "<p/>__".
        return new StringBuilder(StringUtils.defaultString(landPage.getHtml()))
                .append("_")
                .append(StringUtils.defaultString(landPage.getDownloadAndriod()))
                .append("_")
                .append(StringUtils.defaultString(landPage.getDownloadIos()))
                .toString();
    }
}
