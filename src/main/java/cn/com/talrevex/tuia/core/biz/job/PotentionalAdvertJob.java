/*
 * Checks each orientation package with potential-advert testing open and, using the last ten
 * minutes of click counts from Druid, closes its test or updates its test apps. execute runs doJob
 * in a transaction that rolls back on any exception. doJob loads the open packages, sets the
 * supported launch rate, then builds one map of click lists grouped by app id under the
 * SUPPORT_LAUNCH and APP_LAUNCH keys. That map is shared with the service for every package still
 * under test. Closes and target-status updates are collected during the loop and applied in
 * batches after it, followed by the app update and budget smoothing log over the full package
 * list.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.reports.biz.api.form.DruidDataQuery;
import cn.com.talrevex.reports.biz.api.remoteservice.RemoteDruidService;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.OrientationFocusAppConvertCostDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.OrientationFocusAppConvertCostDO;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AppAdvertLunchVO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.PotentionalAdvertService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.PotentionalAdvertEnum;

import com.alibaba.fastjson.JSONObject;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 *  潜力广告：判断每个开启测试的投放配置下的测试app是否触达目标
 *
 *  数据源： druid
 *  id=45L：过去十分钟支持天天拿的点击数据（根据advertId集合）
 *  id=46L：过去十分钟app的点击数据（根据appId集合）
 *
 *  1.拿到所有的开启潜力广告测试的投放配置
 *  2.设置支持天天拿的扣量率
 *  3.查询druid数据,判断app是否达到目标
 *  4.测试时间结束或所有app都触达目标时关闭测试
 */
@Component
public class PotentionalAdvertJob implements SimpleJob {

    public static final Logger logger = LoggerFactory.getLogger(PotentionalAdvertJob.class);
    /**
     * Outer keys of the map from getSupportAndAppLaunchCount, which is handed to
     * checkTestingAppReachTargetandChange.
     */
    public static final String SUPPORT_LAUNCH = "supportLaunch";
    public static final String APP_LAUNCH = "appLaunch";

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private PotentionalAdvertService potentionalAdvertService;

    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;

    @Autowired
    private RemoteDruidService remoteDruidService;

    @Autowired
    private OrientationFocusAppConvertCostDAO orientationFocusAppConvertCostDAO;

    /**
     * Runs only when talrevex.job.skip is false, which is the default.
     */
    @Transactional(rollbackFor = Exception.class)
    public void execute(ShardingContext shardingContext){
        // Returns before any query, so a skipped run changes nothing.
        if(isSkipJob){
            logger.info("skip PotentionalAdvertJob");
            return;
        }
        doJob();
    }

    /**
     * Without open packages it returns before the rate update and the Druid queries.
     */
    public void doJob(){
        logger.info("PotentionalAdvertJob =====start");
        List<AdvertOrientationPackageDto> orientPkgDtos = potentionalAdvertService.getOpenPotentionalOrientPkg();
        if(CollectionUtils.isEmpty(orientPkgDtos)){
            logger.info("PotentionalAdvertJob 没有开启潜力广告测试的配置");
            return;
        }
        //设置支持的天天拿点击的扣量率
        setSupportLaunchRate(orientPkgDtos);

        // Loaded once for all packages, so every package is checked against the same ten-minute
        // snapshot.
        Map<String,Map<Long,List<AppAdvertLunchVO>>>  launchCountMap = getSupportAndAppLaunchCount(orientPkgDtos);

        List<AdvertOrientationPackageDto> updateOrientPkgDtos = new ArrayList<>();
        List<Long> updateTargetAppStatusOrientPkgIds = new ArrayList<>();
        // Each package takes exactly one branch: test time over only closes it; all apps at target
        // records its id for the app status batch and closes it; otherwise the service checks apps
        // against the launch counts.
        orientPkgDtos.stream().forEach(orientPkgDto->{
            //判断测试时间到了没有 到了 关闭测试
            if(potentionalAdvertService.isCheckTestTimeEnd(orientPkgDto)){
                updateOrientPkgDtos.add(buildUpdateOrientPkg(orientPkgDto));
                return;
            }
            // 所有到达目标清除标识 +关闭测试
            if(potentionalAdvertService.checkAllAppIsReachTarget(orientPkgDto.getId())){
                updateTargetAppStatusOrientPkgIds.add(orientPkgDto.getId());
                updateOrientPkgDtos.add(buildUpdateOrientPkg(orientPkgDto));
                return;
            }
            //处理到达目标
            potentionalAdvertService.checkTestingAppReachTargetandChange(orientPkgDto.getId(),launchCountMap);
        });

        //批量更新到达目标app
        potentionalAdvertService.batchUpdateTargetAppStatus(updateTargetAppStatusOrientPkgIds);

        //批量更新关闭
        potentionalAdvertService.closeTestOrient(updateOrientPkgDtos);

        // Receives the full package list, including packages closed in this run.
        advertOrientationPackageService.updatePotentionalAdvertApp(orientPkgDtos);

        //记录预算平滑信息
        potentionalAdvertService.logBugetSmoothInfo(orientPkgDtos);
    }

    /**
     * Copies only the advert id and package id and sets the closing fields: test status
     * CLOSED_OVER_POTENTIONAL_ADVERT, enableStatus 0 and test end time now. The other fields of
     * the source DTO are not copied.
     */
    private AdvertOrientationPackageDto buildUpdateOrientPkg(AdvertOrientationPackageDto dto){
        AdvertOrientationPackageDto newAdvertOrientPkgDto = new AdvertOrientationPackageDto();
        newAdvertOrientPkgDto.setAdvertId(dto.getAdvertId());
        newAdvertOrientPkgDto.setId(dto.getId());
        newAdvertOrientPkgDto.setTestStatus(PotentionalAdvertEnum.CLOSED_OVER_POTENTIONAL_ADVERT.getCode());
        newAdvertOrientPkgDto.setEnableStatus(0);
        newAdvertOrientPkgDto.setTestEndTime(new Date());
        return newAdvertOrientPkgDto;
    }

    /**
     * 设置支持的天天拿比率
     * @param orientPkgDtos
     */
    private void setSupportLaunchRate(List<AdvertOrientationPackageDto> orientPkgDtos) {

        potentionalAdvertService.setSupportedLaunchRate(orientPkgDtos);
    }

    /**
     * 获取支持天天拿和app的点击数据
     * @param orientPkgDtos
     * @return
     */
    private Map<String,Map<Long,List<AppAdvertLunchVO>>>  getSupportAndAppLaunchCount(List<AdvertOrientationPackageDto> orientPkgDtos) {

        // Advert ids keep one entry per package, duplicates included; app ids are made distinct
        // before being sent to Druid.
        List<Long> orientPkgIds = orientPkgDtos.stream().map(BaseDto::getId).collect(Collectors.toList());
        List<Long> advertIds = orientPkgDtos.stream().map(AdvertOrientationPackageDto::getAdvertId).collect(Collectors.toList());
        List<String> advertIdStr = advertIds.stream().map(id-> StringTool.appendAppId(id)).collect(Collectors.toList());
        List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS = orientationFocusAppConvertCostDAO.selectPotentionalAppByOrientPkgIds(orientPkgIds);
        List<Long> appIds = orientationFocusAppConvertCostDOS.stream().map(OrientationFocusAppConvertCostDO::getAppId).distinct().collect(Collectors.toList());
        List<String> appIdStr = appIds.stream().map(id-> StringTool.appendAppId(id)).collect(Collectors.toList());
        //过去十分钟支持的天天拿的点击
        Date nowDate = new Date();
        // Both queries use the same nowDate, so their windows match exactly: from ten minutes
        // before to now, formatted to the second.
        Date tenMinBefore = DateUtils.minutesAddOrSub(nowDate,-10);
        DruidDataQuery druidDataQuery = new DruidDataQuery();
        druidDataQuery.setId(45L);
        List<String> quotaList = new ArrayList<>();
        quotaList.add("potentia_launch_pv");
        druidDataQuery.setQuotaList(quotaList);
        Map<String,String> searchMap = new HashMap<>();
        searchMap.put("finishTime", DateUtils.getSecondStr(nowDate));
        searchMap.put("startTime",DateUtils.getSecondStr(tenMinBefore));
        searchMap.put("advertId",StringTool.getStringByList(advertIdStr));
        druidDataQuery.setSearchMap(searchMap);
        // Both Druid replies are logged together with the query that produced them.
        String tenSupportLaunchCount = remoteDruidService.queryDruidData(druidDataQuery);
        logger.info("tenSupportLaunchCount:{},druidDataQuery:{}",tenSupportLaunchCount,JSONObject.toJSONString(druidDataQuery));
        //过去十分钟app的点击
        DruidDataQuery druidDataQuery1 = new DruidDataQuery();
        druidDataQuery1.setId(46L);
        List<String> quotaList1 = new ArrayList<>();
        quotaList1.add("launch_pv");
        druidDataQuery1.setQuotaList(quotaList1);
        Map<String,String> searchMap1 = new HashMap<>();
        searchMap1.put("finishTime",DateUtils.getSecondStr(nowDate));
        searchMap1.put("startTime",DateUtils.getSecondStr(tenMinBefore));
        searchMap1.put("appId",StringTool.getStringByList(appIdStr));
        druidDataQuery1.setSearchMap(searchMap1);
        String tenAppLaunchCount = remoteDruidService.queryDruidData(druidDataQuery1);
        logger.info("tenAppLaunchCount:{},druidDataQuery1:{}",tenAppLaunchCount,JSONObject.toJSONString(druidDataQuery1));

        // The replies are parsed as JSON arrays; a null or empty result leaves the matching map
        // empty instead of null.
        List<AppAdvertLunchVO> supportAdvertLunchVOS = JSONObject.parseArray(tenSupportLaunchCount,AppAdvertLunchVO.class);
        List<AppAdvertLunchVO> appAdvertLunchVOS = JSONObject.parseArray(tenAppLaunchCount,AppAdvertLunchVO.class);
        Map<Long,List<AppAdvertLunchVO>> supportAdvertLunchVOMap = new HashMap<>();
        Map<Long,List<AppAdvertLunchVO>> appAdvertLunchVOMap = new HashMap<>();
        if(CollectionUtils.isNotEmpty(supportAdvertLunchVOS)){
            // Both result lists are grouped by their app_id field, so each map key is an app id
            // with all rows for it.
            supportAdvertLunchVOMap = supportAdvertLunchVOS.stream().collect(Collectors.groupingBy(AppAdvertLunchVO::getApp_id));
        }
        if(CollectionUtils.isNotEmpty(appAdvertLunchVOS)){
            appAdvertLunchVOMap = appAdvertLunchVOS.stream().collect(Collectors.groupingBy(AppAdvertLunchVO::getApp_id));
        }
        // Holds exactly two entries, hence the initial capacity of 2.
        Map<String,Map<Long,List<AppAdvertLunchVO>>> advertLunchMap = new HashMap<>(2);
        advertLunchMap.put(SUPPORT_LAUNCH,supportAdvertLunchVOMap);
        advertLunchMap.put(APP_LAUNCH,appAdvertLunchVOMap);
        return advertLunchMap;
    }


}
