/*
 * Builds the paged app flow-strategy list from yesterday's non-free fee statistics. Each
 * statistics row becomes one page item whose traversal count is its request count minus its launch
 * count. buildAdvertNumInfo then adds per-app totals of whitelisted adverts and of those that can
 * be delivered, and the flow-strategy service supplies app names, developer data and switch state.
 * The list is sorted in descending order by the requested field and cut to the requested page,
 * while countAppFlowStrategydws counts rows under the same date and fee filter. buildStatisticInfo
 * refills traversal counts for a list built elsewhere.
 */
package cn.com.talrevex.tuia.core.biz.bo.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.app.AdvertDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqPageQueryAppFlowStrategyData;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertAppPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppFlowStrategyPage;
import cn.com.talrevex.tuia.core.api.enums.AppFlowStrategySwitchEnum;
import cn.com.talrevex.tuia.core.api.enums.EnableStatusEnum;
import cn.com.talrevex.tuia.core.biz.bo.app.APPWhiteListBO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppWhiteDataDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertAppFeeDayDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertAppPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTagService;
import cn.com.talrevex.tuia.core.biz.service.app.AppFlowStrategyService;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.service.app.AppWhiteListService;
import cn.com.talrevex.tuia.core.biz.service.statistics.DwsAdvertAppFeeDay;
import cn.com.talrevex.tuia.core.biz.util.SwitchesUtil;
import cn.com.talrevex.tuia.core.biz.vo.statistics.DwsAdvertAppFeeDaySearchCondition;
import cn.com.talrevex.tuia.core.biz.vo.statistics.DwsAdvertTimesDaySearchCondition;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DwsAdvertAppFeeDayBO {

    /**
     * Sort key compared case-insensitively with the request's sort field to order by traversal
     * count.
     */
    private static final String traversalNum = "TRAVERSALNUM";

    /**
     * Sort key compared case-insensitively to order by effective advert count; any other sort
     * value leaves the list in query order.
     */
    private static final String effectiveAdvertNum = "EFFECTIVEADVERTNUM";

    /**
     * Daily advert-per-app fee statistics source; every query in this class filters it to
     * yesterday's date and non-free rows.
     */
    @Resource
    private DwsAdvertAppFeeDay dwsAdvertAppFeeDay;

    @Resource
    private AppWhiteListService appWhiteListService;

    @Resource
    private AppService appService;

    @Resource
    private AdvertService advertService;

    @Resource
    private AdvertOrientationPackageService advertOrientationPackageService;

    @Resource
    private AdvertAppPackageService advertAppPackageService;

    @Resource
    private AdvertTagService advertTagService;

    /**
     * Turns an app's whitelisted adverts into advert data entries whose canDelivery flag decides
     * the effective count.
     */
    @Resource
    private APPWhiteListBO appWhiteListBO;

    @Resource
    private AppFlowStrategyService appFlowStrategyService;


    /**
     * Loads all of yesterday's rows, enriches and sorts them in memory, then pages; sorting must
     * come before the sublist so each page follows the requested order.
     */
    public List<RspAppFlowStrategyPage> selectAppFlowStrategyListByPage(ReqPageQueryAppFlowStrategyData req) throws TuiaCoreException {

        DwsAdvertAppFeeDaySearchCondition searchCondition = new DwsAdvertAppFeeDaySearchCondition();
        //前推一天
        Calendar cal = Calendar.getInstance();
        // Yesterday relative to the current time in the default time zone, formatted below as
        // yyyy-MM-dd for the date condition.
        cal.add(Calendar.DATE, -1);
        Date yesterday = cal.getTime();
        //时间转换
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        searchCondition.setDate(sf.format(yesterday));
        searchCondition.setIsFree(DwsAdvertTimesDaySearchCondition.IS_NOT_FREE);

        // No app IDs are set on the condition, so this covers every app with a row for that day.
        List<DwsAdvertAppFeeDayDO> dwsAdvertAppFeeDayList = dwsAdvertAppFeeDay.listByCondition(searchCondition);

        List<RspAppFlowStrategyPage> rspAppFlowStrategyList = buildTraversalNum(dwsAdvertAppFeeDayList);

        //组装已投放，效果广告数
        buildAdvertNumInfo(rspAppFlowStrategyList);


        // Strategy data is fetched for every app ID in the day's rows; an item whose app has no
        // match keeps the name, source, developer and switch fields that buildTraversalNum never
        // sets.
        List<RspAppFlowStrategyPage> AppFlowStrategyList = appFlowStrategyService.listAppFlowStrategyListByPage(
                dwsAdvertAppFeeDayList.stream().map(DwsAdvertAppFeeDayDO::getAppId).collect(Collectors.toList()));

        rspAppFlowStrategyList.forEach(item -> {
            List<RspAppFlowStrategyPage> list = AppFlowStrategyList.stream().filter(m -> m.getAppId()
                    .equals(item.getAppId())).collect(Collectors.toList());
            // When several strategies share an app ID only the first one is used.
            if(list.size() > 0){
                RspAppFlowStrategyPage strategy = list.get(0);
                item.setAppName(strategy.getAppName());
                item.setAppSource(strategy.getAppSource());
                item.setDeveloperAccount(strategy.getDeveloperAccount());
                item.setDeveloperId(strategy.getDeveloperId());
            // A missing switch value is reported as the disabled status code instead of being
            // passed to SwitchesUtil.
            if(strategy.getSwitchStrategy()!=null) {
                item.setSwitchStrategy(SwitchesUtil.switchChange(strategy.getSwitchStrategy(),
                        AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode()));
            }else {
                item.setSwitchStrategy(EnableStatusEnum.ENABLE_STATUS_FALSE.getCode());
            }
            }

        });



        // 进行排序
        sort(req, rspAppFlowStrategyList);

        // Paging example: with 25 items, rowStart 20 and pageSize 10, endRow 30 is clamped to 25
        // and five items are returned; rowStart equal to the size yields an empty sublist, and
        // beyond it the empty list.
        int startRow = req.getRowStart();
        int endRow = req.getRowStart() + req.getPageSize();
        if (startRow > rspAppFlowStrategyList.size()) {
            return Collections.emptyList();
        }
        if (endRow > rspAppFlowStrategyList.size()) {
            endRow = rspAppFlowStrategyList.size();
        }

        // The returned sublist is a view backed by the sorted list.
        return rspAppFlowStrategyList.subList(startRow, endRow);
    }

    /**
     * Counts rows under the same date and non-free filter as the list query, giving the total to
     * page against.
     */
    public Integer countAppFlowStrategydws(ReqPageQueryAppFlowStrategyData req) throws TuiaCoreException {

        //前推一天
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        Date yesterday = cal.getTime();

        DwsAdvertAppFeeDaySearchCondition searchCondition = new DwsAdvertAppFeeDaySearchCondition();
        //时间转换
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        searchCondition.setDate(sf.format(yesterday));
        searchCondition.setIsFree(DwsAdvertTimesDaySearchCondition.IS_NOT_FREE);

        return dwsAdvertAppFeeDay.count(searchCondition);
    }

    /**
     * Sorts in place in descending order; List.sort is stable, so ties keep their query order.
     */
    private void sort(ReqPageQueryAppFlowStrategyData req, List<RspAppFlowStrategyPage> rspAppFlowStrategyList) {
        if (req.getSort().equalsIgnoreCase(traversalNum)) {
            rspAppFlowStrategyList.sort((o1, o2) -> {
                // Only the sign of the difference matters: o1 larger gives -1, so larger counts
                // come first. Example: 50 and 30 give 20, so the 50 item sorts ahead.
                long result = o1.getTraversalNum() - o2.getTraversalNum();
                if (result > 0) {
                    return -1;
                } else if (result < 0) {
                    return 1;
                }else {
                    return 0;
                }
            });
        } else if (req.getSort().equalsIgnoreCase(effectiveAdvertNum)) {
            rspAppFlowStrategyList.sort((o1, o2) -> {
                long result = o1.getEffectAdvertNum() - o2.getEffectAdvertNum();
                if (result > 0) {
                    return -1;
                } else if (result < 0) {
                    return 1;
                }else {
                    return 0;
                }
            });
        }
    }

    /**
     * Keeps the order and multiplicity of the statistics rows, one item per row, so an app
     * appearing in two rows yields two items.
     */
    private List<RspAppFlowStrategyPage> buildTraversalNum(List<DwsAdvertAppFeeDayDO> dwsAdvertAppFeeDayList) {
        List<RspAppFlowStrategyPage> returnList = new ArrayList<>();
        dwsAdvertAppFeeDayList.forEach(item -> {
            RspAppFlowStrategyPage strategy = new RspAppFlowStrategyPage();
            strategy.setAppId(item.getAppId());
            // Traversal count is requests minus launches, e.g. 1200 requests and 200 launches give
            // 1000.
            strategy.setTraversalNum(item.getRequestCount() - item.getLaunchCount());
            returnList.add(strategy);
        });
        return returnList;
    }

    /**
     * 遍历数、拉起数统计信息
     * @param list
     */
    public void buildStatisticInfo(List<RspAppFlowStrategyPage> list){

        //前推一天
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        Date yesterday = cal.getTime();

        DwsAdvertAppFeeDaySearchCondition searchCondition = new DwsAdvertAppFeeDaySearchCondition();
        //时间转换
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");

        List<Long> appIds = list.stream().map(RspAppFlowStrategyPage::getAppId).collect(Collectors.toList());
        searchCondition.setDate(sf.format(yesterday));
        searchCondition.setIsFree(DwsAdvertTimesDaySearchCondition.IS_NOT_FREE);
        // Limits the query to the apps already in the list instead of every app for the day.
        searchCondition.setAppIds(appIds);

        List<DwsAdvertAppFeeDayDO> dwsAdvertAppFeeDayList = dwsAdvertAppFeeDay.listByCondition(searchCondition);

        list.forEach(item -> {
            List<DwsAdvertAppFeeDayDO> feeDayList = dwsAdvertAppFeeDayList.stream().filter(m -> m.getAppId().equals(item.getAppId())).collect(Collectors.toList());

            // An app with no row for yesterday gets zero; with several rows only the first is
            // used.
            Long traversalNum = 0L;
            if (!feeDayList.isEmpty()){
                traversalNum = feeDayList.get(0).getRequestCount() - feeDayList.get(0).getLaunchCount();
            }

            item.setTraversalNum(traversalNum);
        });

    }

    /**
     * Batch-loads whitelist, app, advert, orientation package, app package and tag data once for
     * all apps, then filters them in memory per app.
     */
    public void buildAdvertNumInfo(List<RspAppFlowStrategyPage> AppFlowStrategyList) throws TuiaCoreException {

        // 采集应用id
        List<Long> appIds = AppFlowStrategyList.stream().map(RspAppFlowStrategyPage::getAppId).collect(Collectors.toList());

        //查询白名单
        List<AppWhiteDataDO> appWhiteDataList = appWhiteListService.listByAppIds(appIds, 1L);

        // 所有广告id
        List<Long> advertIds = appWhiteDataList.stream().map(AppWhiteDataDO::getAdvertId).distinct().collect(Collectors.toList());

        // When no app has a whitelisted advert the method returns before touching any item,
        // leaving their advert counts as they were.
        if (null == advertIds || 0 == advertIds.size()){
            return;
        }

        //组装成appid -> 白名单列表map
        Map<Long, List<AppWhiteDataDO>> whiteDataMap = appWhiteDataList.stream().collect(Collectors.groupingBy(AppWhiteDataDO::getAppId));

        //查询应用列表
        List<AppDO> appList = appService.selectListByAppIds(appIds);
        // Adverts, orientation packages and tags are loaded by the distinct advert IDs across all
        // apps; app packages are loaded by the IDs of the loaded orientation packages.
        List<AdvertDto> advertDtoList = advertService.getAdvertsByIds(advertIds);
        //查询推向包
        List<AdvertOrientationPackageDto> advertOrientationPackageList = advertOrientationPackageService
                .listAdvertOrientationPackageByAdvertIds(advertIds);
        //包名
        List<AdvertAppPackageDto> advertAppPackageList =  advertAppPackageService.listAdvertAppPackageByOrientationIds(advertOrientationPackageList.stream().map(BaseDto::getId).collect(Collectors.toList()));
        //查询广告标签
        List<AdvertTagDO> advertTagList = advertTagService.listAdvertTagByAdvertIds(advertIds);

        // Each app falls back to zero counts when its AppDO is missing or it has no whitelist
        // rows.
        AppFlowStrategyList.forEach(appFlowStrategy -> {

            Long appId = appFlowStrategy.getAppId();

            List<AppDO> currentAppList = appList.stream().filter(m -> m.getAppId().equals(appId)).collect(Collectors.toList());
            if (null == currentAppList || 0 == currentAppList.size()){

                appFlowStrategy.setTotalAdvertNum(0);
                appFlowStrategy.setEffectAdvertNum(0);

                return;
            }

            AppDO app = appList.stream().filter(m -> m.getAppId().equals(appId)).collect(Collectors.toList()).get(0);
            List<AppWhiteDataDO> whiteDataList = whiteDataMap.get(appId);

            // 白名单列表为空
            if (null == whiteDataList || 0 == whiteDataList.size()){

                appFlowStrategy.setTotalAdvertNum(0);
                appFlowStrategy.setEffectAdvertNum(0);

                return;
            }

            // Keeps only loaded adverts whose ID appears in this app's whitelist; a whitelisted
            // advert that advertService did not return is dropped.
            List<AdvertDto> advertList = advertDtoList.stream().filter(m -> whiteDataList.stream().anyMatch(n -> n.getAdvertId()
                    .equals(m.getId()))).collect(Collectors.toList());

            // Receives the packages and tags loaded for all adverts, with the same 1L value used
            // in the whitelist query.
            List<AdvertDataDto> advertDataList = appWhiteListBO.buildAdvertDataList(app, advertList, advertOrientationPackageList, advertTagList, advertAppPackageList, 1L);

            Integer totalNum = advertDataList.size();
            // Effective adverts are entries whose canDelivery equals 0; e.g. entries with
            // canDelivery 0, 1, 0, 0, 2 give total 5 and effect 3.
            Integer effectNum = advertDataList.stream().filter(m -> m.getCanDelivery().equals(0)).collect(Collectors.toList()).size();

            appFlowStrategy.setTotalAdvertNum(totalNum);
            appFlowStrategy.setEffectAdvertNum(effectNum);

        });

    }

}
