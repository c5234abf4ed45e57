/*
 * Answers media-side queries about which adverts can run on one app. getAdvertOrientPackageInfo
 * collects the adverts that target the app through targeting rows and app packages. For type 0 it
 * keeps those that pass the caller's filters and have no limit active today. For type 1 it takes
 * all launched adverts minus that set. It then pages the matching orientation rows in
 * contributResult. Limit rows are matched to an orientation package by its id, or by id 0 for a
 * default package, and to today's weekday as a digit from 1 to 7. getMediaAdvertApp intersects
 * remote app ids with a package's target apps, and getValidAdverts converts all AE permission
 * rows.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.media;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.media.MediaAppBaseDto;
import cn.com.talrevex.tuia.core.api.dto.media.MediaAppInfoDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.ReqMediaAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaAeDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.media.RemoteMediaAppService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.media.MediaAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.tuia.ssp.center.api.remote.external.RemoteMutualElectionAdvertService;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteMediaAppServiceImpl extends RemoteBaseService implements RemoteMediaAppService {

    @Autowired
    private MediaAdvertDAO mediaAdvertDAO;
    @Autowired
    private AdvertTagDAO advertTagDAO;
    @Autowired
    private DataPermissonDAO dataPermissonDAO;
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;
    @Autowired
    private AdvertTargetAppDAO advertTargetAppDAO;
    /**
     * Remote service called only by getMediaAdvertApp, which uses it to get the app ids it returns
     * for an advert.
     */
    @Autowired
    private RemoteMutualElectionAdvertService remoteMutualElectionAdvertService;
    @Autowired
    private AdvertLimitingDAO advertLimitingDAO;
    @Autowired
    private AdvertDAO advertDAO;
    /**
     * Request type values: 0 lists adverts that target the app and are not limited today; 1 lists
     * launched adverts outside that set.
     */
    private static final Integer IS_PUT_ON = 0;
    private static final Integer IS_NOT_PUT_ON = 1;
    private static final Integer CPC = 1;
    /**
     * A charge type equal to this makes contributResult report aFee as the fee.
     */
    private static final Integer CPA = 2;
    private static final Integer TOTAL_COUNT_ZERO = 0;
    /**
     * isDefault value marking a default orientation package, whose targeting and limit rows are
     * looked up under orient id 0.
     */
    private static final Integer DEFAULT_ORIENT_PACKAGE = 1;

    /**
     * Returns success with zero pages when nothing matches. Any exception, including a validation
     * failure or a non-numeric appId, becomes isSuccess false with the exception message.
     */
    public RspMediaAdvertDto getAdvertOrientPackageInfo(ReqMediaAdvertDto reqMediaAdvertDto) {
        RspMediaAdvertDto rspMediaAdvertDto = new RspMediaAdvertDto();
        try {
            Integer type = reqMediaAdvertDto.getType();
            List<Long> advertIds = Lists.newArrayList();
            // These defaults make every early return below a successful empty response.
            rspMediaAdvertDto.setTotalPage(0);
            rspMediaAdvertDto.setIsSuccess(true);
            paramCheckout(reqMediaAdvertDto);
            List<MediaAppBaseDto> targetAppAdvertIds = this.mediaAdvertDAO.getAdvertTargetAppIsPutOn(reqMediaAdvertDto.getAppId());
            List<MediaAppBaseDto> appPackageAdvertIds = this.mediaAdvertDAO.getAdvertAppPackageIsPutOn(reqMediaAdvertDto.getAppId());
            if (CollectionUtils.isNotEmpty(targetAppAdvertIds)) {
                advertIds.addAll(targetAppAdvertIds.stream().map(MediaAppBaseDto::getAdvertId).collect(Collectors.toList()));
                // Targeting rows with a blank appIds carry no app list. Such adverts stay only if
                // getTargetPackageAdvertIds returns them for this app. Example: advert 5 (blank)
                // and advert 6 ("1,2"); if the DAO returns nothing for 5, then tempAdvertIds is
                // [5] and advertIds becomes [6].
                List<MediaAppBaseDto> mediaAppBaseDtos = targetAppAdvertIds.stream().filter(dto -> {
                    return StringUtils.isBlank(dto.getAppIds());
                }).collect(Collectors.toList());
                List<Long> tempAdvertIds = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(mediaAppBaseDtos)) {
                    tempAdvertIds = mediaAppBaseDtos.stream().map(MediaAppBaseDto::getAdvertId).distinct().collect(Collectors.toList());
                    List<Long> targetAdvertIds = this.mediaAdvertDAO.getTargetPackageAdvertIds(tempAdvertIds, reqMediaAdvertDto.getAppId());
                    tempAdvertIds.removeAll(targetAdvertIds);
                }
                // removeAll drops every occurrence of each id, so duplicate rows of a removed
                // advert all go.
                advertIds.removeAll(tempAdvertIds);
            }
            // App package adverts are added after the removal, so a package match keeps an advert
            // that the step above dropped.
            advertIds.addAll(appPackageAdvertIds.stream().map(MediaAppBaseDto::getAdvertId).collect(Collectors.toList()));
            if (CollectionUtils.isNotEmpty(advertIds)) {
                advertIds = advertIds.stream().distinct().collect(Collectors.toList());
            }
            if (IS_PUT_ON.equals(type)) {
                advertIds = getValidateAdvertIds(reqMediaAdvertDto, advertIds);
                if (CollectionUtils.isEmpty(advertIds)) {
                    return rspMediaAdvertDto;
                }
                return contributResult(rspMediaAdvertDto, reqMediaAdvertDto, advertIds, type);
            } else if (!IS_NOT_PUT_ON.equals(type)) {
                return rspMediaAdvertDto;
            } else {
                // Type 1 starts from all launched adverts and subtracts the ones that count as put
                // on for this app.
                List<AdvertDO> allValidAdvertDO = this.advertDAO.selectLaunchAdvertList();
                if (CollectionUtils.isEmpty(allValidAdvertDO)) {
                    return rspMediaAdvertDto;
                }
                List<Long> allValidAdvertIds = allValidAdvertDO.stream().map(BaseDO::getId).collect(Collectors.toList());
                // The temporary request carries only the appId, so the subtracted set ignores the
                // caller's advert, tag and AE filters. Those filters are applied afterwards to the
                // remainder.
                ReqMediaAdvertDto tempReqMediaAdvertDto = new ReqMediaAdvertDto();
                tempReqMediaAdvertDto.setAppId(reqMediaAdvertDto.getAppId());
                List<Long> advertIds2 = getValidateAdvertIds(tempReqMediaAdvertDto, advertIds);
                allValidAdvertIds.removeAll(advertIds2);
                List<Long> allValidAdvertIds2 = filterAdvertIdByCondition(reqMediaAdvertDto, allValidAdvertIds);
                if (CollectionUtils.isEmpty(allValidAdvertIds2)) {
                    return rspMediaAdvertDto;
                }
                return contributResult(rspMediaAdvertDto, reqMediaAdvertDto, allValidAdvertIds2, type);
            }
        } catch (Exception e) {
            rspMediaAdvertDto.setIsSuccess(false);
            rspMediaAdvertDto.setDescription(e.getMessage());
            return rspMediaAdvertDto;
        }
    }

    /**
     * Throws TuiaCoreException for a null request, an empty appId, or a type other than 0 or 1.
     */
    private void paramCheckout(ReqMediaAdvertDto reqMediaAdvertDto) throws TuiaCoreException {
        if (reqMediaAdvertDto == null) {
            this.logger.error("RemoteMediaAppServiceImpl.paramCheckout 参数为空！");
            throw new TuiaCoreException(ErrorCode.E0001005);
        } else if (StringUtils.isEmpty(reqMediaAdvertDto.getAppId())) {
            this.logger.error("RemoteMediaAppServiceImpl.paramCheckout appId参数为空！");
            throw new TuiaCoreException(ErrorCode.E0001005);
        } else {
            Integer type = reqMediaAdvertDto.getType();
            if (type == null || !(IS_PUT_ON.equals(type) || IS_NOT_PUT_ON.equals(type))) {
                this.logger.error("RemoteMediaAppServiceImpl.paramCheckout type参数为空或者不正确！");
                throw new TuiaCoreException(ErrorCode.E0001005);
            }
        }
    }

    /**
     * Narrows the ids with the caller's filters, then removes adverts that have a limit row for
     * this app active today on one of their orientation packages. Empty input or no orientation
     * rows yields an empty list.
     */
    private List<Long> getValidateAdvertIds(ReqMediaAdvertDto reqMediaAdvertDto, List<Long> advertIds) {
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        advertIds = filterAdvertIdByCondition(reqMediaAdvertDto, advertIds);
        List<MediaAppInfoDto> mediaAppInfoDtos = this.mediaAdvertDAO.getAdvertOrientInfo(advertIds);
        if (CollectionUtils.isEmpty(mediaAppInfoDtos)) {
            return Collections.emptyList();
        }
        // Long.valueOf throws NumberFormatException on a non-numeric appId; the caller's catch
        // turns it into a failed response.
        Long appId = Long.valueOf(reqMediaAdvertDto.getAppId());
        List<AdvertLimitDto> advertLimitDtos = this.advertLimitingDAO.listAdvertLimitByAdvertIdsCondition(appId, advertIds);
        if (CollectionUtils.isEmpty(advertLimitDtos)) {
            // With no limit rows for the app, every filtered advert counts as valid.
            return advertIds;
        }
        String dayOfWeek = dayForWeek(new Date());
        // An empty cyclicityWeek means the limit applies every day. Otherwise the day digit must
        // occur in the string, e.g. "1,3,5" on a Wednesday ("3") matches. The test is a substring
        // check.
        List<AdvertLimitDto> advertLimitDtos2 = advertLimitDtos.stream().filter(dto -> {
            return StringUtils.isEmpty(dto.getCyclicityWeek()) || (StringUtils.isNotEmpty(dto.getCyclicityWeek()) && dto.getCyclicityWeek().contains(dayOfWeek));
        }).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(advertLimitDtos2)) {
            return advertIds;
        }
        // getLimteAdvertId may list an advert more than once; removeAll handles repeats.
        advertIds.removeAll(getLimteAdvertId(advertLimitDtos2, mediaAppInfoDtos));
        return advertIds;
    }

    /**
     * Applies three optional filters in turn: exact advert id, tag, then AE. A filter that is
     * given but matches nothing returns an empty list, while an absent filter is skipped.
     */
    private List<Long> filterAdvertIdByCondition(ReqMediaAdvertDto reqMediaAdvertDto, List<Long> advertIds) {
        List<AdvertTagDO> advertTagDOS;
        if (reqMediaAdvertDto.getAdvertId() != null) {
            advertIds = advertIds.stream().filter(id -> {
                return id.equals(reqMediaAdvertDto.getAdvertId());
            }).collect(Collectors.toList());
        }
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        // A null tag skips the tag filter. A tag that matches no row yields an empty result
        // through the check below.
        String tag = reqMediaAdvertDto.getTagNumb();
        if (tag != null) {
            List<String> tags = Lists.newArrayList();
            tags.add(tag);
            advertTagDOS = this.advertTagDAO.selectByMatchTags(tags);
        } else {
            advertTagDOS = null;
        }
        if (advertTagDOS != null && CollectionUtils.isEmpty(advertTagDOS)) {
            return Collections.emptyList();
        }
        List<Long> tagAdvertIds = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(advertTagDOS)) {
            tagAdvertIds = advertTagDOS.stream().map(AdvertTagDO::getAdvertId).collect(Collectors.toList());
            // When no advert id filter ran, advertIds is still the caller's list, so retainAll
            // narrows that list in place.
            advertIds.retainAll(tagAdvertIds);
        }
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        Long aeId = reqMediaAdvertDto.getAeId();
        List<DataPermissionDO> dataPermissionDOS = Lists.newArrayList();
        if (aeId != null) {
            List<Long> aeIds = Lists.newArrayList();
            aeIds.add(aeId);
            // Data permission rows of the advert source type link an AE to advert ids held in
            // sourceId.
            dataPermissionDOS = this.dataPermissonDAO.selectByAeIdsAndSourceType(aeIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
            if (CollectionUtils.isEmpty(dataPermissionDOS)) {
                return Collections.emptyList();
            }
        }
        List<Long> aeAdvertIds = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(dataPermissionDOS)) {
            aeAdvertIds = dataPermissionDOS.stream().map(DataPermissionDO::getSourceId).collect(Collectors.toList());
            advertIds.retainAll(aeAdvertIds);
        }
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        return advertIds;
    }

    /**
     * Lists each advert that has a limit row matching one of its orientation rows. A limit matches
     * when its orientPkgId equals the row id, or is 0 while the row is a default package. Example:
     * advert 9 has default package 11; a limit row with orientPkgId 0 puts 9 in the result.
     */
    private List<Long> getLimteAdvertId(List<AdvertLimitDto> advertLimitDtos, List<MediaAppInfoDto> mediaAppInfoDtos) {
        Map<Long, List<AdvertLimitDto>> advertLimitMap = advertLimitDtos.stream().collect(Collectors.groupingBy(AdvertLimitDto::getAdvertId));
        List<Long> limitAdvertIds = Lists.newArrayList();
        mediaAppInfoDtos.stream().forEach(dto -> {
            List<AdvertLimitDto> tempAdvertLimitDtos = advertLimitMap.get(dto.getAdvertId());
            if (CollectionUtils.isEmpty(tempAdvertLimitDtos)) {
                return;
            }
            List<AdvertLimitDto> tempAdvertLimitDtos2 = tempAdvertLimitDtos.stream().filter(bo -> {
                return bo.getOrientPkgId().equals(dto.getId()) || (bo.getOrientPkgId().longValue() == 0L && dto.getIsDefault().intValue() == 1);
            }).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(tempAdvertLimitDtos2)) {
                limitAdvertIds.add(dto.getAdvertId());
            }
        });
        return limitAdvertIds;
    }

    /**
     * Pages the orientation rows of the given adverts and fills in the fee, tag, AE name and
     * target flag for each row of the requested page.
     */
    private RspMediaAdvertDto contributResult(RspMediaAdvertDto rspMediaAdvertDto, ReqMediaAdvertDto reqMediaAdvertDto, List<Long> advertIds, Integer type) throws TuiaCoreException {
        Integer currentPage = reqMediaAdvertDto.getCurrentPage();
        Integer pageSize = reqMediaAdvertDto.getPageSize();
        Long appId = Long.valueOf(reqMediaAdvertDto.getAppId());
        Integer totalCount = this.mediaAdvertDAO.getAdvertOrientInfoCount(advertIds);
        List<MediaAppBaseDto> mediaAppBaseDtos = this.mediaAdvertDAO.getTargetAppIds(advertIds);
        Map<Long, List<MediaAppBaseDto>> paramDtoMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(mediaAppBaseDtos)) {
            paramDtoMap = mediaAppBaseDtos.stream().collect(Collectors.groupingBy(MediaAppBaseDto::getAdvertId));
            // The zero-count shortcut is reached only when some target app rows exist.
            if (TOTAL_COUNT_ZERO.equals(totalCount) || paramDtoMap == null) {
                rspMediaAdvertDto.setTotalPage(0);
                return rspMediaAdvertDto;
            }
        }
        List<MediaAppInfoDto> mediaAppInfoDtos = this.mediaAdvertDAO.getAdvertOrientInfo(advertIds);
        if (CollectionUtils.isEmpty(mediaAppInfoDtos)) {
            rspMediaAdvertDto.setTotalPage(0);
            return rspMediaAdvertDto;
        }
        // Sorting by advert id gives every page the same order across calls.
        List<MediaAppInfoDto> mediaAppInfoDtos2 = mediaAppInfoDtos.stream().sorted(Comparator.comparing(MediaAppInfoDto::getAdvertId)).collect(Collectors.toList());
        // Pages are 1-based: currentPage 2 with pageSize 10 skips 10 rows and keeps rows 11 to 20.
        List<MediaAppInfoDto> mediaAppInfoDtos3 = mediaAppInfoDtos2.stream().skip((currentPage.intValue() - 1) * pageSize.intValue()).limit(pageSize.intValue()).collect(Collectors.toList());
        Integer totalCount2 = Integer.valueOf(mediaAppInfoDtos3.size());
        // A page past the last row reports zero pages rather than the real page count.
        if (TOTAL_COUNT_ZERO.equals(totalCount2)) {
            rspMediaAdvertDto.setTotalPage(0);
            return rspMediaAdvertDto;
        }
        // TotalPage receives the number of pages over all rows.
        rspMediaAdvertDto.setTotalPage(calcatulatePageCount(mediaAppInfoDtos2.size(), pageSize));
        // Tags and AE names are fetched for all advert ids, not just the current page.
        List<AdvertTagDO> advertTagDOS = this.advertTagDAO.listAdvertTagByAdvertIds(advertIds);
        List<DataPermissionDO> dataPermissionDOS = this.dataPermissonDAO.selectBySourceIdsAndSourceType(advertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
        if (CollectionUtils.isEmpty(mediaAppInfoDtos3)) {
            return rspMediaAdvertDto;
        }
        Map<Long, String> tagMap = null;
        if (CollectionUtils.isNotEmpty(advertTagDOS)) {
            // Collectors.toMap throws IllegalStateException on a repeated advert id; the outer
            // catch then reports failure.
            tagMap = advertTagDOS.stream().collect(Collectors.toMap(AdvertTagDO::getAdvertId, AdvertTagDO::getMatchTagNums));
        }
        Map<Long, String> aeMap = null;
        if (CollectionUtils.isNotEmpty(dataPermissionDOS)) {
            aeMap = dataPermissionDOS.stream().collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeName));
        }
        Long newAppId = Long.valueOf(reqMediaAdvertDto.getAppId());
        List<AdvertLimitDto> advertLimitDtos = this.advertLimitingDAO.listAdvertLimitByAdvertIdsCondition(newAppId, advertIds);
        List<MediaAppInfoDto> mediaAppInfoDtoList = Lists.newArrayListWithCapacity(mediaAppInfoDtos3.size());
        for (MediaAppInfoDto dto : mediaAppInfoDtos3) {
            // The DAO row object itself is updated; no copy is made.
            MediaAppInfoDto newMediaAppInfoDto = dto;
            newMediaAppInfoDto.setAppId(Long.valueOf(reqMediaAdvertDto.getAppId()));
            if (CPA.equals(dto.getChargeType())) {
                newMediaAppInfoDto.setFee(dto.getaFee());
            }
            if (tagMap != null) {
                newMediaAppInfoDto.setAdvertTag(tagMap.get(dto.getAdvertId()));
            }
            if (aeMap != null) {
                newMediaAppInfoDto.setAeName(aeMap.get(dto.getAdvertId()));
            }
            // For type 0 the target flag is computed only when the advert has target app rows;
            // otherwise isTarget is not set here.
            if (IS_PUT_ON.equals(type) && paramDtoMap.get(dto.getAdvertId()) != null && paramDtoMap.get(dto.getAdvertId()).size() > 0) {
                Boolean isTargetFlag = checkIsTargetAdvert(paramDtoMap, dto, advertLimitDtos, appId);
                if (isTargetFlag.booleanValue()) {
                    newMediaAppInfoDto.setIsTarget(1);
                } else {
                    newMediaAppInfoDto.setIsTarget(0);
                }
            } else if (IS_NOT_PUT_ON.equals(type)) {
                newMediaAppInfoDto.setIsTarget(0);
            }
            mediaAppInfoDtoList.add(newMediaAppInfoDto);
        }
        // Deduplication runs after paging. A page can therefore list fewer adverts than pageSize
        // while TotalPage still counts the pages of the rows before deduplication.
        if (IS_NOT_PUT_ON.equals(type) && CollectionUtils.isNotEmpty(mediaAppInfoDtoList)) {
            mediaAppInfoDtoList = removeDuplicateUser(mediaAppInfoDtoList);
        }
        rspMediaAdvertDto.setMediaAppInfoDtos(mediaAppInfoDtoList);
        return rspMediaAdvertDto;
    }

    /**
     * A TreeSet ordered by advert id keeps the first row added for each advert, because add does
     * not replace an equal element. The result comes back sorted by advert id.
     */
    private ArrayList<MediaAppInfoDto> removeDuplicateUser(List<MediaAppInfoDto> users) {
        Set<MediaAppInfoDto> set = new TreeSet<>(new Comparator<MediaAppInfoDto>() {
            @Override
            public int compare(MediaAppInfoDto o1, MediaAppInfoDto o2) {
                return o1.getAdvertId().compareTo(o2.getAdvertId());
            }
        });
        set.addAll(users);
        return new ArrayList<>(set);
    }

    /**
     * Decides whether the app counts as a target of the row's orientation package. targetFlag is
     * true when the package has no targeting rows. limiteFlag ends up true when a limit active
     * today on that package names this app. The method returns true when the app is targeted, or
     * unrestricted, and not limited.
     */
    private Boolean checkIsTargetAdvert(Map<Long, List<MediaAppBaseDto>> paramDtoMap, MediaAppInfoDto mediaAppInfoDto, List<AdvertLimitDto> advertLimitDtos, Long appId) {
        Boolean targetFlag = false;
        Boolean limiteFlag = true;
        Long orientPackageId = mediaAppInfoDto.getOrientPackageId();
        Long advertId = mediaAppInfoDto.getAdvertId();
        Integer isDefault = mediaAppInfoDto.getIsDefault();
        Map<Long, List<MediaAppBaseDto>> mediaAppBaseOrientMap = Maps.newHashMap();
        Map<Long, List<AdvertLimitDto>> orientLimitMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(paramDtoMap.get(advertId))) {
            return false;
        }
        // Targeting rows are grouped by orientation id so the package's own rows can be picked
        // out.
        mediaAppBaseOrientMap = paramDtoMap.get(advertId).stream().collect(Collectors.groupingBy(MediaAppBaseDto::getOrientId));
        List<MediaAppBaseDto> mediaAppBaseDtos = mediaAppBaseOrientMap.get(orientPackageId);
        // A default package with no rows under its own id falls back to the rows stored under id
        // 0.
        if (DEFAULT_ORIENT_PACKAGE.equals(isDefault) && CollectionUtils.isEmpty(mediaAppBaseDtos)) {
            mediaAppBaseDtos = mediaAppBaseOrientMap.get(0L);
        }
        if (CollectionUtils.isEmpty(mediaAppBaseDtos)) {
            targetFlag = true;
        }
        String dayOfWeek = dayForWeek(new Date());
        // With no limits at all, an unrestricted package is a target at once.
        if (CollectionUtils.isEmpty(advertLimitDtos) && targetFlag.booleanValue()) {
            return true;
        }
        // Uses the same weekday rule as getValidateAdvertIds.
        List<AdvertLimitDto> advertLimitDtos2 = advertLimitDtos.stream().filter(dto -> {
            return StringUtils.isEmpty(dto.getCyclicityWeek()) || (StringUtils.isNotEmpty(dto.getCyclicityWeek()) && dto.getCyclicityWeek().contains(dayOfWeek));
        }).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(advertLimitDtos2) && targetFlag.booleanValue()) {
            return true;
        }
        Map<Long, List<AdvertLimitDto>> advertLimitMap = advertLimitDtos2.stream().collect(Collectors.groupingBy(AdvertLimitDto::getAdvertId));
        if (CollectionUtils.isEmpty(advertLimitMap.get(advertId))) {
            limiteFlag = false;
        } else {
            orientLimitMap = advertLimitMap.get(advertId).stream().collect(Collectors.groupingBy(AdvertLimitDto::getOrientPkgId));
        }
        if (!limiteFlag.booleanValue() && targetFlag.booleanValue()) {
            return true;
        }
        List<AdvertLimitDto> orientLimitDtos = orientLimitMap.get(orientPackageId);
        // For a default package, the limit lookup always uses key 0. The targeting lookup above
        // falls back to 0 only when its own id has no rows.
        if (DEFAULT_ORIENT_PACKAGE.equals(isDefault)) {
            orientLimitDtos = orientLimitMap.get(0L);
        }
        if (CollectionUtils.isEmpty(orientLimitDtos)) {
            limiteFlag = false;
        } else {
            // Only the first limit row's appId is compared with the requested app.
            limiteFlag = Boolean.valueOf(appId.equals(orientLimitDtos.get(0).getAppId()));
        }
        if (targetFlag.booleanValue() && !limiteFlag.booleanValue()) {
            return true;
        }
        // Only the first targeting row's appIds string is read.
        String appIds = mediaAppBaseDtos.get(0).getAppIds();
        // The app id must equal one of the ids in the stored id string. An empty string means no
        // app restriction.
        if ((StringUtils.isEmpty(appIds) || StringTool.getLongListByStr(appIds).contains(appId)) && !limiteFlag.booleanValue()) {
            return true;
        }
        return false;
    }

    /**
     * Day of week as "1" (Monday) to "7" (Sunday).
     */
    private String dayForWeek(Date current) {
        Calendar c = Calendar.getInstance();
        c.setTime(current);
        String dayOfWeek = null;
        // Calendar field 7 is DAY_OF_WEEK, which counts Sunday as 1 and Saturday as 7. Sunday is
        // mapped to "7" and the other days are shifted down by one, so Monday (2) becomes "1". The
        // default time zone of the JVM applies.
        if (c.get(7) == 1) {
            dayOfWeek = "7";
        } else {
            dayOfWeek = String.valueOf(c.get(7) - 1);
        }
        return dayOfWeek;
    }

    /**
     * Computes the page count by rounding up. 25 rows at 10 per page gives 2 full pages plus a
     * remainder, so 3; 20 rows gives 2; 5 rows gives 1; 0 rows gives 0. A pageSize of zero throws
     * ArithmeticException.
     */
    private Integer calcatulatePageCount(Integer totalCount, Integer pageSize) {
        Integer totalPage = 0;
        Integer result = Integer.valueOf(totalCount.intValue() % pageSize.intValue());
        Integer baseCount = Integer.valueOf(totalCount.intValue() / pageSize.intValue());
        if (baseCount.intValue() > TOTAL_COUNT_ZERO.intValue()) {
            totalPage = result.intValue() > 0 ? Integer.valueOf(baseCount.intValue() + 1) : baseCount;
        } else {
            totalPage = result.intValue() > 0 ? 1 : 0;
        }
        return totalPage;
    }

    /**
     * Takes the advert of an orientation package and returns the remote app ids for it that also
     * appear in the package's target app list. Any missing piece, and any exception (which is
     * logged), yields an empty list.
     */
    @Override
    public List<Long> getMediaAdvertApp(Long orientPackId) {
        try {
            AdvertOrientationPackageDto advertOrientationPackageDto = this.advertOrientationPackageDAO.selectById(orientPackId);
            if (advertOrientationPackageDto == null) {
                return Collections.emptyList();
            }
            Long advertId = advertOrientationPackageDto.getAdvertId();
            List<Long> shieldAppIds = this.remoteMutualElectionAdvertService.selectInvisibleAppIdsByAdvertId(advertId);
            if (CollectionUtils.isEmpty(shieldAppIds)) {
                return Collections.emptyList();
            }
            // A default package reads its target app row under orient id 0; any other package
            // reads it under its own id.
            AdvertTargetAppDO advertTargetAppDO = this.advertTargetAppDAO.selectAppByAdvertId(advertId, advertOrientationPackageDto.getIsDefault().intValue() == 1 ? 0L : advertOrientationPackageDto.getId().longValue());
            if (advertTargetAppDO == null) {
                return Collections.emptyList();
            }
            List<Long> appIds = StringTool.getLongListByStr(advertTargetAppDO.getAppIds());
            if (CollectionUtils.isNotEmpty(shieldAppIds) && CollectionUtils.isNotEmpty(appIds)) {
                // retainAll narrows the list returned by the remote call in place and returns it.
                shieldAppIds.retainAll(appIds);
                return shieldAppIds;
            }
        } catch (Exception e) {
            this.logger.info("匹配被媒体设置为不可见媒体出现异常");
            return Collections.emptyList();
        }
        // Reached when the target app row holds no app ids.
        return Collections.emptyList();
    }

    /**
     * Converts every AE permission row to RspMediaAeDto with BeanTranslateUtil. There is no catch
     * here, so a failure propagates to the caller.
     */
    @Override
    public List<RspMediaAeDto> getValidAdverts() {
        List<DataPermissionDO> dataPermissionDOS = this.dataPermissonDAO.getAllAe();
        List<RspMediaAeDto> rspMediaAdvertDtos = BeanTranslateUtil.translateListObject(dataPermissionDOS, RspMediaAeDto.class);
        return rspMediaAdvertDtos;
    }
}
