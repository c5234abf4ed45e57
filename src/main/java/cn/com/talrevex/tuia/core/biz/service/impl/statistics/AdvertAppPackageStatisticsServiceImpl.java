/*
 * Filters one page of advert, placement-package and app rows, then regroups the rows that pass
 * into one record per advert and package. batchQueryAdvertAppPackageData pulls the page from the
 * statistics DAO and runs each row through isMeetCondition. It then groups the rows by advert id
 * and package id and joins each group's distinct app ids into one string. isMeetCondition turns a
 * package id of 0 into the advert's default package and writes that id back into the row, so the
 * later grouping sees the resolved id. It rejects rows whose package is disabled or direct without
 * manual targeting, rows where neither the advert nor the package limits apps, and rows whose app
 * is already in the advert's target list, a bound app package or a package–app binding.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertOrientationAppDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertAppPackageStatisticsDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.data.AdvertOrientationAppDo;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertLimitingService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTargetAppService;
import cn.com.talrevex.tuia.core.biz.service.app.AppPackageService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertAppPackageStatisticsService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.tuia.advert.enums.PackageTypeEnum;
import cn.com.tuia.advert.enums.PutTargetTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertAppPackageStatisticsServiceImpl implements AdvertAppPackageStatisticsService {

    private static final Logger logger = LoggerFactory.getLogger(AdvertAppPackageStatisticsServiceImpl.class);
    @Autowired
    private AdvertAppPackageStatisticsDao advertAppPackageStatisticsDao;
    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;
    @Autowired
    private AdvertTargetAppService targetAppService;
    @Autowired
    private AppPackageService appPackageService;
    @Autowired
    private AdvertLimitingService advertLimitingService;
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;
    private static final String SEPARATOR = ",";


    /**
     * The start/offset pair goes unchanged to the DAO. An empty page, or a page where no row
     * passes, returns an empty list rather than null.
     */
    @Override
    public List<AdvertOrientationAppDto> batchQueryAdvertAppPackageData(long start, int offset) {
        List<AdvertOrientationAppDo> advertOrientationAppDos = advertAppPackageStatisticsDao.batchQueryAdvertAppPackageData(start, offset);
        List<AdvertOrientationAppDo> resultDos = new ArrayList<>(100);
        for (AdvertOrientationAppDo temp : advertOrientationAppDos) {
            boolean meetCondition = isMeetCondition(temp);
            if (meetCondition) {
                resultDos.add(temp);
            }
        }
        //组装advertId维度
        if (CollectionUtils.isEmpty(resultDos)) {
            return Collections.emptyList();
        }
        //<广告id,<广告位包id,List<广告id,广告位包id,应用id>>>
        Map<Long, Map<Long, List<AdvertOrientationAppDo>>> advertIdPkgIdMap =
                resultDos.stream().collect(Collectors.groupingBy(AdvertOrientationAppDo::getAdvertId,
                        Collectors.groupingBy(AdvertOrientationAppDo::getAdvertOrientationPackageId,
                                Collectors.mapping(Function.identity(), Collectors.toList()))));
        List<AdvertOrientationAppDto> result = new ArrayList<>(50);
        // Builds one DTO per (advert, package) pair. For example, rows (advert 9, pkg 4, app 11),
        // (9, 4, 12) and (9, 4, 11) become one DTO with apps 11 and 12 after distinct. Output
        // order follows HashMap iteration and is not fixed.
        advertIdPkgIdMap.forEach((advertId, pkgAppMap) -> pkgAppMap.forEach((orientId, appList) -> {
            AdvertOrientationAppDto temp = new AdvertOrientationAppDto();
            temp.setAdvertId(advertId);
            temp.setAdvertOrientationPackageId(orientId);
            List<Long> newAppIdList = appList.stream().map(AdvertOrientationAppDo::getAppId).distinct()
                    .collect(Collectors.toList());
            temp.setAppIds(StringTool.getStringByLongList(newAppIdList));
            if (CollectionUtils.isNotEmpty(appList)) {
                // The flag comes from the first row of the group only. Rows resolved from package
                // id 0 carry 1; other rows keep the value the DAO returned.
                temp.setIsDefault(appList.get(0).getIsDefault());
            }
            result.add(temp);
        }));
        return result;
    }

    /**
     * Returns true only when the row passes every check below. It also mutates the row when its
     * package id is 0.
     */
    private boolean isMeetCondition(AdvertOrientationAppDo orientationAppDo) {

        Long orientationId = orientationAppDo.getAdvertOrientationPackageId();
        Long advertId = orientationAppDo.getAdvertId();
        Long appId = orientationAppDo.getAppId();

        //0 标识默认广告位包 更新为对应广告位包id
        Long realOrientationId = orientationId;
        // Example: a row with package id 0 for advert 9 is rewritten to that advert's default
        // package id and marked default before any other lookup. Grouping and the package checks
        // then use the real id.
        if (orientationId != null && orientationId.longValue() == 0) {
            realOrientationId = advertOrientationPackageDAO.selectDefaultByAdvertId(advertId).getId();
            orientationAppDo.setAdvertOrientationPackageId(realOrientationId);
            orientationAppDo.setIsDefault(1);
        }

        AdvertOrientationPackageDto packageDto = advertOrientationPackageService.selectById(realOrientationId);
        Integer enableStatus = packageDto.getEnableStatus();
        // The package counts as enabled only when its status is exactly 1; a null or any other
        // status rejects the row.
        boolean enable = (enableStatus != null && enableStatus == 1);
        //未启用
        if (!enable) {
            return false;
        }
        //定向广告位包
        boolean autoPut = Objects.equals(packageDto.getPackageType(), PackageTypeEnum.DIRECT_TYPE.getCode()) ;
        // A direct-type package is dropped unless its put target type is manual. Packages of any
        // other type pass whatever their target type.
        boolean manualPut = Objects.equals(packageDto.getPutTargetType(), PutTargetTypeEnum.manual_target.getPutTargetType());
        //直投则返回
        if (autoPut && !manualPut) {
            return false;
        }
        //应用定向 广告开启了全量应用，广告位包也没绑定应用，则返回
        AdvertTargetAppDO advertTargetAppDO = null;
        // The app packages bound to the resolved package are loaded once and reused by both the
        // no-limit test and isBindLimitApp.
        List<Long> packageIds = targetAppService.selectOrientationTargetPackageIds(realOrientationId);
        List<AppPackageDO> appPackage1 = appPackageService.getAppPackage(packageIds);
        boolean isTargetAppNoLimit;
        try {
            // This lookup and the final binding check get the row's package id as read, which may
            // still be 0, while the package lookups above use the resolved id.
            advertTargetAppDO = targetAppService.selectAppByAdvertId(advertId, orientationId);

            boolean flag1 = advertTargetAppDO == null || StringUtils.isEmpty(advertTargetAppDO.getAppIds());
            List<Long> appIdsFromPkg =
                    appPackage1.stream().map(AppPackageDO::getAppIds).map(StringTool::getLongListByStr)
                            .flatMap(Collection::stream).collect(Collectors.toList());
            boolean flag2 = CollectionUtils.isEmpty(appIdsFromPkg);

            // No limit means both things hold: the advert has no target app string, and the bound
            // app packages give no app ids. Such rows are rejected.
            isTargetAppNoLimit = flag1 && flag2;
        } catch (Exception ex) {
            logger.error("[SelectAppByAdvertId] error advertId:{} orientationId:{}", advertId, orientationId, ex);
            // A failure in the lookup or the id parsing is logged and treated as limited. The row
            // goes on to the later checks instead of being dropped.
            isTargetAppNoLimit = false;
        }
        if (isTargetAppNoLimit) {
            return false;
        }
        /**
         * 该位包下应用包限制
         * 1、广告投放限制
         * 2、广告位包限制
         * 3、应用、广告位包绑定限制
         */
        //拿到定向应用id
        if (advertTargetAppDO != null && advertTargetAppDO.getAppIds() != null) {
            String appIds = advertTargetAppDO.getAppIds();
           // The match is exact on comma-separated tokens. A target of "101,202" with app 202
           // splits to ["101","202"] and rejects the row; app 20 matches nothing.
           boolean  anyMatch = Arrays.asList(appIds.split(SEPARATOR)).contains(String.valueOf(appId));
            if(anyMatch){
                return false;
            }
        }
        //====绑定应用包
        boolean isBindLimit = this.isBindLimitApp(appId, appPackage1);
        if(isBindLimit){
            return false;
        }
        //====绑定广告包与应用
        boolean isBind =  advertLimitingService.isBindOrientPkgAndApp(advertId,orientationId,appId);

        // The row is kept only when the limiting service reports no binding between this advert,
        // package and app.
        return !isBind;
    }


    /**
     * True when appId equals any token in any bound package's comma list, and false for an empty
     * or null list. Example: packages "12,34" and "56" with app 34 give true.
     */
    private boolean isBindLimitApp(Long appId, List<AppPackageDO> appPackage1) {
        if (CollectionUtils.isNotEmpty(appPackage1)) {
            return appPackage1.stream().map(AppPackageDO::getAppIds).map(tempAppId -> tempAppId.split(SEPARATOR))
                    .flatMap(Arrays::stream).anyMatch(tempAppId -> Objects.equals(tempAppId, String.valueOf(appId)));
        }
        return false;
    }


}
