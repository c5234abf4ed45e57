/*
 * Reads the current day's advert statistics from HBase: per advert-and-app totals, per
 * advert-and-slot totals, and hourly per advert-and-app rows. Each query builds row keys with
 * HbaseUtil and fetches them in one batched Get through HbaseTemplate. It skips empty results and
 * maps the counters in column family "cf" onto response objects, reading any missing column as 0.
 * When a request names no apps or slots, the ids are first read from a per-advert index row whose
 * column qualifiers are the ids consumed today. selectTodayData merges each app's interaction and
 * show rows into one summed response.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.rsp.data.AdvertTransformBaseData;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsData;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertAppHourDataDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertAppHourDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsRsp;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertAppRealTimeDataDAO;
import cn.com.talrevex.tuia.core.util.HbaseUtil;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.hadoop.hbase.Cell;
import org.apache.hadoop.hbase.CellUtil;
import org.apache.hadoop.hbase.client.Get;
import org.apache.hadoop.hbase.client.Result;
import org.apache.hadoop.hbase.filter.BinaryPrefixComparator;
import org.apache.hadoop.hbase.filter.CompareFilter;
import org.apache.hadoop.hbase.filter.RowFilter;
import org.apache.hadoop.hbase.util.Bytes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.hadoop.hbase.HbaseTemplate;
import org.springframework.stereotype.Repository;

/**
 * 当天数据存储在Hbase上
 */
@Repository
public class AdvertAppRealTimeDataDAOImpl implements AdvertAppRealTimeDataDAO {

    /**
     * required = false lets the Spring context start without an HbaseTemplate bean; in that case
     * this field stays null.
     */
    @Autowired(required = false)
    private HbaseTemplate hbaseTemplate;

    /**
     * Per-day table holding two kinds of row: counter rows keyed by advert, app and activity type,
     * and one index row per advert whose qualifiers are the app ids consumed today.
     */
    private final String tableName = "tuia_advert_app_day";
    /**
     * Hourly table whose keys combine advert, app, date and a two-digit hour; only
     * selectAdvertAppHourData reads it.
     */
    private final String hourTableName = "tuia_advert_app_hour";
    /**
     * Slot table, holding both the advert-and-slot counter rows and a per-advert index row whose
     * qualifiers are slot ids.
     */
    private final String slotTableName = "tuia_advert_slot_hour";

    /**
     * The single column family that every counter and index cell is read from.
     */
    private final byte[] cfInfo = Bytes.toBytes("cf");

    /**
     * Shared instance that buildRspByResult returns for an empty Result; both callers skip empty
     * results first, so neither receives it.
     */
    private final GetAppDataRsp EMPTY = new GetAppDataRsp();

    /**
     * Activity-type codes placed in row keys. Requests with null or 0 map to -1, 4 is kept as it
     * is, and every other value maps to 6 (see getActivityTypeHabse).
     */
    private final int ACTIVITY_TYPE_INTERACTION = -1;
    private final int ACTIVITY_TYPE_SHOW = 4;
    private final int ACTIVITY_TYPE_ENCOURAGEE = 6;
    /**
     * The 24 hour suffixes "00" to "23", used to fetch a whole day of hourly rows when the request
     * names no hour.
     */
    private List<String> initHours = Arrays.asList("00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23");

    /**
     * Qualifiers of the counter cells; getLongValue reads each value as an 8-byte long.
     */
    private final byte[] launchCount = Bytes.toBytes("launch_count");
    private final byte[] exposureCount = Bytes.toBytes("exposure_count");
    private final byte[] clickCount = Bytes.toBytes("click_count");
    private final byte[] efClickCount = Bytes.toBytes("ef_click_count");
    private final byte[] consumeTotal = Bytes.toBytes("consume_total");
    private final byte[] visitPv = Bytes.toBytes("visit_pv");
    private final byte[] effectPv = Bytes.toBytes("effect_pv");
    private final byte[] installPv = Bytes.toBytes("install_pv");
    private final byte[] installUv = Bytes.toBytes("install_uv");
    private final byte[] startPv = Bytes.toBytes("start_pv");
    private final byte[] startUv = Bytes.toBytes("start_uv");
    private final byte[] registePv = Bytes.toBytes("registe_pv");
    private final byte[] registeUv = Bytes.toBytes("registe_uv");
    private final byte[] activatePv = Bytes.toBytes("activate_pv");
    private final byte[] activateUv = Bytes.toBytes("activate_uv");
    private final byte[] loginPv = Bytes.toBytes("login_pv");
    private final byte[] loginUv = Bytes.toBytes("login_uv");
    private final byte[] payPv = Bytes.toBytes("pay_pv");
    private final byte[] payUv = Bytes.toBytes("pay_uv");
    private final byte[] entryPv = Bytes.toBytes("entry_pv");
    private final byte[] entryUv = Bytes.toBytes("entry_uv");
    private final byte[] finishPv = Bytes.toBytes("finish_pv");
    private final byte[] finishUv = Bytes.toBytes("finish_uv");
    private final byte[] curHour = Bytes.toBytes("cur_hour");
    private final byte[] signPv = Bytes.toBytes("sign_pv");
    private final byte[] signUv = Bytes.toBytes("sign_uv");
    private final byte[] denyPv = Bytes.toBytes("deny_pv");
    private final byte[] denyUv = Bytes.toBytes("deny_uv");

    protected Logger logger = LoggerFactory.getLogger(getClass());

    @Override
    public List<GetAppDataRsp> selectRealTimeData(GetAppDataReq req) {
        // A request whose end date string differs from today's gets an empty list before HBase is
        // touched; the start date is never checked.
        String todayStr = DateUtils.getDayStr(new Date());
        if (!todayStr.equals(req.getEndDate())) {
            return Collections.emptyList();
        }
        Date today = DateUtils.getDayDate(todayStr);
        // Converts the requested type to the code stored in the key; for example, null or 0
        // becomes -1, 4 stays 4 and 5 becomes 6.
        Integer activityType = getActivityTypeHabse(req.getActivityType());
        try {
            // App ids are chosen in this order: the request's appIds list if it has entries, else
            // the single appId, else every app in the advert's index row for today.
            if (CollectionUtils.isEmpty(req.getAppIds())) {
                List<Long> appIds = Lists.newArrayList();
                if (req.getAppId() == null) {
                    Map<Long, List<Long>> advertConsumeAppIdMap = selectTodayConsumeApp(Lists.newArrayList(req.getAdvertId()));
                    // get returns null when the advert has no index row today; the isEmpty check
                    // below treats that the same as an empty list.
                    appIds = advertConsumeAppIdMap.get(req.getAdvertId());
                } else {
                    appIds.add(req.getAppId());
                }
                if (CollectionUtils.isEmpty(appIds)) {
                    return Collections.emptyList();
                }
                // Writes the resolved ids back into the caller's request, so this call changes the
                // request object.
                req.setAppIds(appIds);
            }

            // execute returns whatever the callback returns, so the list built inside becomes this
            // method's result.
            return hbaseTemplate.execute(tableName, table -> {
                List<Get> queryRowList = new ArrayList<Get>();

                req.getAppIds().forEach(appId -> {
                    // One Get per app, all with the same advert id and activity type, so the batch
                    // reads at most appIds.size() rows.
                    queryRowList.add(new Get(Bytes.toBytes(HbaseUtil.buildRowKey(req.getAdvertId(), appId, activityType))));

                });
                // A batched get returns one Result per Get, in the same order, with an empty
                // Result for each row that does not exist.
                Result[] results = table.get(queryRowList);
                if (results == null) {
                    return Collections.emptyList();
                }
                List<GetAppDataRsp> getAppDataRsps = Lists.newArrayListWithCapacity(results.length);
                for (Result result : results) {
                    // Rows that do not exist are dropped, so the output can be shorter than appIds
                    // and holds only apps with a row for this activity type.
                    if (!result.isEmpty()) {
                        getAppDataRsps.add(buildRspByResult(result, today));
                    }
                }
                return getAppDataRsps;
            });
        } catch (Exception e) {
            // Any failure is logged and turned into an empty list instead of being thrown. This
            // includes a non-numeric qualifier found while resolving app ids.
            logger.info("AdvertAppRealTimeDataDAOImpl get advert-app-activityType error", e);
            return Lists.newArrayList();
        }
    }

    @Override
    public List<GetSlotStatisticsRsp> selectAdvertSlotRealTimeData(GetSlotStatisticsReq req) {
        String todayStr = DateUtils.getDayStr(new Date());
        // Same rule as selectRealTimeData: any end date other than today's gives an empty list.
        if (!todayStr.equals(req.getEndDate())) {
            return Collections.emptyList();
        }
        Date today = DateUtils.getDayDate(todayStr);
        try {
            // Without explicit slot ids, every slot in the advert's index row in the slot table is
            // queried, and the resolved ids are written back into the request.
            if (CollectionUtils.isEmpty(req.getSlotIds())) {
                List<Long> slotIds = Lists.newArrayList();
                Map<Long, List<Long>> advertConsumeSlotIdMap = selectTodayConsumeSlot(Lists.newArrayList(req.getAdvertId()));
                slotIds = advertConsumeSlotIdMap.get(req.getAdvertId());
                if (CollectionUtils.isEmpty(slotIds)) {
                    return Collections.emptyList();
                }
                req.setSlotIds(slotIds);
            }

            return hbaseTemplate.execute(slotTableName, table -> {
                List<Get> queryRowList = new ArrayList<Get>();

                req.getSlotIds().forEach(slotId -> {
                    // Slot rows carry no activity type, so the key is built from the advert and
                    // slot ids alone.
                    queryRowList.add(new Get(Bytes.toBytes(HbaseUtil.buildSlotRowKey(req.getAdvertId(), slotId))));
                });
                Result[] results = table.get(queryRowList);
                if (results == null) {
                    return Collections.emptyList();
                }
                List<GetSlotStatisticsRsp> getSlotDataRsps = Lists.newArrayListWithCapacity(results.length);
                for (Result result : results) {
                    // Slots without a row today are left out, so the result can have fewer entries
                    // than slotIds.
                    if (!result.isEmpty()) {
                        getSlotDataRsps.add(buildSlotRspByResult(result, today));
                    }
                }
                return getSlotDataRsps;
            });
        } catch (Exception e) {
            // Errors are logged and give an empty list, as in the app query.
            logger.info("AdvertSlotRealTimeDataDAOImpl get advert-slot-today error", e);
            return Lists.newArrayList();
        }
    }

    @Override
    public List<GetAdvertAppHourDataDto> selectAdvertAppHourData(GetAdvertAppHourDataReq req) {
        // Unlike the two daily queries, this one has no today check; it reads whatever date the
        // request names.
        try {
            List<String> hours = Lists.newArrayList();
            // An empty or null hour asks for the whole day, which means 24 Gets, one per suffix;
            // any other value gives a single Get for that hour.
            if (StringUtils.isEmpty(req.getCurHour())) {
                hours = initHours;
            } else {
                hours.add(req.getCurHour());
            }
            // Copied into an effectively final variable so that the lambda below can capture it.
            List<String> finalHours = hours;
            return hbaseTemplate.execute(hourTableName, table -> {
                List<Get> queryRowList = new ArrayList<Get>();
                finalHours.forEach(curHour -> {
                    // Every key shares the advert, app and date string from the request and
                    // differs only by hour.
                    queryRowList.add(new Get(Bytes.toBytes(HbaseUtil.buildHourRowKey(req.getAdvertId(), req.getAppId(), req.getCurDate(), curHour))));
                });
                Result[] results = table.get(queryRowList);
                if (results == null) {
                    return Collections.emptyList();
                }
                List<GetAdvertAppHourDataDto> getAdvertAppHourDataDtos = Lists.newArrayListWithCapacity(results.length);
                for (Result result : results) {
                    if (!result.isEmpty()) {
                        // The request's date string is parsed again for each non-empty row; the
                        // hour is taken from the row key inside the builder.
                        GetAdvertAppHourDataDto dataDto = buildHourRspByResult(result, DateUtils.getDayDate(req.getCurDate()));
                        // buildHourRspByResult does not fill in the app id, so it is copied from
                        // the request here.
                        dataDto.setAppId(req.getAppId());
                        getAdvertAppHourDataDtos.add(dataDto);
                    }
                }
                return getAdvertAppHourDataDtos;
            });
        } catch (Exception e) {
            logger.info("AdvertAppRealTimeDataDAOImpl get advert-app-hour error", e);
            return Lists.newArrayList();
        }
    }

    /**
     * Reduces a requested activity type to one of the three key codes. Null and 0 give -1, while
     * -1 and 4 pass through. Any other value, such as 1 or 6, gives 6.
     */
    private Integer getActivityTypeHabse(Integer activityType) {
        if (null == activityType) {
            return ACTIVITY_TYPE_INTERACTION;
        }
        if (activityType.intValue() == 0) {
            return ACTIVITY_TYPE_INTERACTION;
        }
        if (activityType.intValue() == ACTIVITY_TYPE_INTERACTION || activityType.intValue() == ACTIVITY_TYPE_SHOW) {
            return activityType;
        }
        return ACTIVITY_TYPE_ENCOURAGEE;
    }

    /**
     * 查询广告今天所消耗的appId
     */
    @Override
    public Map<Long, List<Long>> selectTodayConsumeApp(List<Long> advertIds) {
        // Each advert's index row key is built from the advert id alone; the qualifiers of that
        // row's cells are the app ids.
        List<String> rowKeyList = advertIds.stream().map((Long advertId) -> {
            return HbaseUtil.buildRowKey(advertId);
        }).collect(Collectors.toList());

        List<Get> queryRowList = rowKeyList.stream().map(rowKey -> {
            return new Get(Bytes.toBytes(rowKey));
        }).collect(Collectors.toList());

        Map<Long, List<Long>> consumeAdvertAppIdMap = Maps.newHashMap();
        // The callback's return value is discarded; results reach the caller only through the map
        // the callback fills in.
        hbaseTemplate.execute(tableName, table -> {
            Result[] results = table.get(queryRowList);
            // A null batch leaves the map empty, so callers see no apps for any advert.
            if (results == null) {
                return Collections.emptyList();
            }
            for (Result result : results) {
                if (!result.isEmpty()) {
                    Cell[] cells = result.rawCells();
                    List<Long> consumeAppIds = Lists.newArrayListWithCapacity(cells.length);
                    for (Cell cell : cells) {
                        // Each qualifier must be a decimal number string. A non-numeric one makes
                        // Long.parseLong throw NumberFormatException, and this method does not
                        // catch it.
                        Long appId = Long.parseLong(Bytes.toString(CellUtil.cloneQualifier(cell)));
                        consumeAppIds.add(appId);
                    }

                    // Removes repeated ids and keeps them in the order first seen.
                    consumeAppIds = consumeAppIds.stream().distinct().collect(Collectors.toList());
                    // The map key is parsed from the returned row key rather than taken from the
                    // input list, and adverts without an index row get no entry.
                    consumeAdvertAppIdMap.put(HbaseUtil.getAdvertIdByRowKey(Bytes.toString(result.getRow())), consumeAppIds);
                }
            }
            return consumeAdvertAppIdMap;
        });
        return consumeAdvertAppIdMap;
    }

    @Override
    public Map<Long, List<Long>> selectTodayConsumeSlot(List<Long> advertIds) {
        // Same lookup as selectTodayConsumeApp, but run against the slot table. Its per-advert
        // index row uses the same advert-only key and has slot ids as qualifiers.
        List<String> rowKeyList = advertIds.stream().map((Long advertId) -> {
            return HbaseUtil.buildRowKey(advertId);
        }).collect(Collectors.toList());

        List<Get> queryRowList = rowKeyList.stream().map(rowKey -> {
            return new Get(Bytes.toBytes(rowKey));
        }).collect(Collectors.toList());

        Map<Long, List<Long>> consumeAdvertSlotIdMap = Maps.newHashMap();
        hbaseTemplate.execute(slotTableName, table -> {
            Result[] results = table.get(queryRowList);
            if (results == null) {
                return Collections.emptyList();
            }
            for (Result result : results) {
                if (!result.isEmpty()) {
                    Cell[] cells = result.rawCells();
                    List<Long> consumeSlotIds = Lists.newArrayListWithCapacity(cells.length);
                    for (Cell cell : cells) {
                        // Slot ids have the same rule: a non-numeric qualifier throws
                        // NumberFormatException, which is not caught here.
                        Long slotId = Long.parseLong(Bytes.toString(CellUtil.cloneQualifier(cell)));
                        consumeSlotIds.add(slotId);
                    }

                    consumeSlotIds = consumeSlotIds.stream().distinct().collect(Collectors.toList());
                    consumeAdvertSlotIdMap.put(HbaseUtil.getAdvertIdByRowKey(Bytes.toString(result.getRow())), consumeSlotIds);
                }
            }
            return consumeAdvertSlotIdMap;
        });
        return consumeAdvertSlotIdMap;
    }

    /**
     * 根据广告id，查询今天所消耗的app的相关数据
     */
    @Override
    public Map<Long, List<GetAppDataRsp>> selectTodayData(List<Long> advertIds) {

        // First finds the apps each advert consumed today, then reads their counter rows in a
        // single batch.
        Map<Long, List<Long>> advertAppIdMap = selectTodayConsumeApp(advertIds);

        // 500 is only the initial capacity; the list grows beyond it when needed.
        List<String> rowKeyList = Lists.newArrayListWithCapacity(500);
        for(Map.Entry<Long, List<Long>> entry : advertAppIdMap.entrySet()) {
            List<Long> appIds = entry.getValue();
            Long advertId = entry.getKey();
            appIds.forEach(appId -> {
                // Two rows are requested per app, for activity types -1 and 4; rows of type 6 are
                // not read here. For example, 3 adverts with 10 apps each give 60 Gets.
                rowKeyList.add(HbaseUtil.buildRowKey(advertId, appId, ACTIVITY_TYPE_INTERACTION));
                rowKeyList.add(HbaseUtil.buildRowKey(advertId, appId, ACTIVITY_TYPE_SHOW));
            });
        }
        List<Get> queryRowList = rowKeyList.stream().map(rowKey -> {
            return new Get(Bytes.toBytes(rowKey));
        }).collect(Collectors.toList());

        // Today's date, set as curDate on every response built below.
        Date today = DateUtils.getDayDate(DateUtils.getDayStr(new Date()));

        Map<Long, List<GetAppDataRsp>> appDataMaps = Maps.newHashMap();
        hbaseTemplate.execute(tableName, table -> {
                    Result[] results = table.get(queryRowList);
                    if (results == null) {
                        return Collections.emptyList();
                    }
                    for (Result result : results) {
                        if (!result.isEmpty()) {
                            // Results are grouped by the advert id parsed from each row key; a new
                            // list is created when an advert's first row arrives.
                            Long advertId1 = HbaseUtil.getAdvertIdByRowKey(Bytes.toString(result.getRow()));
                            List<GetAppDataRsp> getAppDataRsps = appDataMaps.get(advertId1);
                            if (CollectionUtils.isEmpty(getAppDataRsps)) {
                                getAppDataRsps = Lists.newArrayList();
                                appDataMaps.put(advertId1, getAppDataRsps);
                            }
                            getAppDataRsps.add(buildRspByResult(result, today));
                        }
                    }

                    return appDataMaps;
        });

        // Within each advert, an app's rows are merged into one response by toGetAppDataRsp. For
        // example, app 7 with exposure 10 in its -1 row and 5 in its 4 row yields one entry with
        // exposure 15.
        Map<Long, List<GetAppDataRsp>> collect = appDataMaps.entrySet().stream().map(entry -> {
            List<GetAppDataRsp> value = entry.getValue();
            if (CollectionUtils.isNotEmpty(value)) {
                Map<Long, GetAppDataRsp> appDataMap = value.stream()
                        .collect(Collectors.groupingBy(GetAppDataRsp::getAppId, Collectors.collectingAndThen(Collectors.toList(), list -> toGetAppDataRsp(list))));
                // groupingBy collects into a HashMap, so the order of each advert's list does not
                // follow the order of the rows.
                List<GetAppDataRsp> listCount = appDataMap.entrySet().stream().map(Map.Entry::getValue).collect(Collectors.toList());
                entry.setValue(listCount);
            }
            return entry;
        }).collect(Collectors.toMap(entry -> entry.getKey(), Map.Entry::getValue));
        return collect;
    }


    /**
     * Merges the rows of one app. groupingBy never passes an empty list, and a single row is
     * returned as the same object, unchanged.
     */
    private static GetAppDataRsp toGetAppDataRsp(List<GetAppDataRsp> list) {
        GetAppDataRsp appDataRsp = new GetAppDataRsp();
        if (list.size() <= 1) {
            return list.get(0);
        }
        // The advert id, app id and date are copied from the first row; buildRspByResult sets no
        // advert id, so this copies whatever that object holds.
        appDataRsp.setAdvertId(list.get(0).getAdvertId());
        appDataRsp.setAppId(list.get(0).getAppId());
        appDataRsp.setCurDate(list.get(0).getCurDate());


        // Only the fields set below are summed. Any other field is left at the new object's
        // default.
        appDataRsp.setLaunchCount(list.stream().mapToLong(AdvertStatisticsData::getLaunchCount).sum());
        // The 27 sums here match the 27 columns that buildRspByResult reads, so every counter it
        // fills is combined.
        appDataRsp.setExposureCount(list.stream().mapToLong(AdvertStatisticsData::getExposureCount).sum());
        appDataRsp.setClickCount(list.stream().mapToLong(AdvertStatisticsData::getClickCount).sum());
        appDataRsp.setEfClickCount(list.stream().mapToLong(AdvertStatisticsData::getEfClickCount).sum());
        appDataRsp.setConsumeTotal(list.stream().mapToLong(AdvertStatisticsData::getConsumeTotal).sum());
        appDataRsp.setVisitPv(list.stream().mapToLong(AdvertStatisticsData::getVisitPv).sum());
        appDataRsp.setEffectPv(list.stream().mapToLong(AdvertStatisticsData::getEffectPv).sum());
        appDataRsp.setInstallPv(list.stream().mapToLong(AdvertTransformBaseData::getInstallPv).sum());
        appDataRsp.setInstallUv(list.stream().mapToLong(AdvertTransformBaseData::getInstallUv).sum());
        appDataRsp.setStartPv(list.stream().mapToLong(AdvertTransformBaseData::getStartPv).sum());
        appDataRsp.setStartUv(list.stream().mapToLong(AdvertTransformBaseData::getStartUv).sum());
        appDataRsp.setRegistePv(list.stream().mapToLong(AdvertTransformBaseData::getRegistePv).sum());
        appDataRsp.setRegisteUv(list.stream().mapToLong(AdvertTransformBaseData::getRegisteUv).sum());
        appDataRsp.setActivatePv(list.stream().mapToLong(AdvertTransformBaseData::getActivatePv).sum());
        appDataRsp.setActivateUv(list.stream().mapToLong(AdvertTransformBaseData::getActivateUv).sum());
        appDataRsp.setLoginPv(list.stream().mapToLong(AdvertTransformBaseData::getLoginPv).sum());
        appDataRsp.setLoginUv(list.stream().mapToLong(AdvertTransformBaseData::getLoginUv).sum());
        appDataRsp.setPayPv(list.stream().mapToLong(AdvertTransformBaseData::getPayPv).sum());
        appDataRsp.setPayUv(list.stream().mapToLong(AdvertTransformBaseData::getPayUv).sum());
        appDataRsp.setEntryPv(list.stream().mapToLong(AdvertTransformBaseData::getEntryPv).sum());
        appDataRsp.setEntryUv(list.stream().mapToLong(AdvertTransformBaseData::getEntryUv).sum());
        appDataRsp.setFinishPv(list.stream().mapToLong(AdvertTransformBaseData::getFinishPv).sum());
        appDataRsp.setFinishUv(list.stream().mapToLong(AdvertTransformBaseData::getFinishUv).sum());
        appDataRsp.setSignPv(list.stream().mapToLong(GetAppDataRsp::getSignPv).sum());
        appDataRsp.setSignUv(list.stream().mapToLong(GetAppDataRsp::getSignUv).sum());
        appDataRsp.setDenyPv(list.stream().mapToLong(GetAppDataRsp::getDenyPv).sum());
        appDataRsp.setDenyUv(list.stream().mapToLong(GetAppDataRsp::getDenyUv).sum());
        return appDataRsp;
    }


    /**
     * Fills only the seven delivery counters of an hourly row, each missing column becoming 0;
     * conversion columns are not read.
     */
    private GetAdvertAppHourDataDto buildHourRspByResult(Result result, Date curDate) {
        if (result.isEmpty()) {
            return new GetAdvertAppHourDataDto();
        }
        GetAdvertAppHourDataDto appDataRsp = new GetAdvertAppHourDataDto();
        byte[] launch = result.getValue(cfInfo, launchCount);
        appDataRsp.setLaunchCount(getLongValue(launch));
        byte[] exposure = result.getValue(cfInfo, exposureCount);
        appDataRsp.setExposureCount(getLongValue(exposure));
        byte[] click = result.getValue(cfInfo, clickCount);
        appDataRsp.setClickCount(getLongValue(click));
        byte[] efClick = result.getValue(cfInfo, efClickCount);
        appDataRsp.setEfClickCount(getLongValue(efClick));
        byte[] consume = result.getValue(cfInfo, consumeTotal);
        appDataRsp.setConsumeTotal(getLongValue(consume));
        byte[] visitPvVal = result.getValue(cfInfo, visitPv);
        appDataRsp.setVisitPv(getLongValue(visitPvVal));
        byte[] effectPvVal = result.getValue(cfInfo, effectPv);
        appDataRsp.setEffectPv(getLongValue(effectPvVal));
        // The row key is decoded with the platform default charset, and HbaseUtil then extracts
        // the hour from it.
        String rowValue = new String(result.getRow());
        appDataRsp.setCurHour(HbaseUtil.getCurHourByRowKey(rowValue));
        appDataRsp.setCurDate(curDate);
        return appDataRsp;
    }

    /**
     * Reads all 27 counter columns of a day row into a new response. The app id comes from the row
     * key and the date from the caller; no advert id is set.
     */
    private GetAppDataRsp buildRspByResult(Result result, Date today) {
        if (result.isEmpty()) {
            return EMPTY;
        }
        GetAppDataRsp appDataRsp = new GetAppDataRsp();
        byte[] launch = result.getValue(cfInfo, launchCount);
        appDataRsp.setLaunchCount(getLongValue(launch));
        byte[] exposure = result.getValue(cfInfo, exposureCount);
        appDataRsp.setExposureCount(getLongValue(exposure));
        byte[] click = result.getValue(cfInfo, clickCount);
        appDataRsp.setClickCount(getLongValue(click));
        byte[] efClick = result.getValue(cfInfo, efClickCount);
        appDataRsp.setEfClickCount(getLongValue(efClick));
        byte[] consume = result.getValue(cfInfo, consumeTotal);
        appDataRsp.setConsumeTotal(getLongValue(consume));
        byte[] visitPvVal = result.getValue(cfInfo, visitPv);
        appDataRsp.setVisitPv(getLongValue(visitPvVal));
        byte[] effectPvVal = result.getValue(cfInfo, effectPv);
        appDataRsp.setEffectPv(getLongValue(effectPvVal));

        byte[] installPvVal = result.getValue(cfInfo, installPv);
        appDataRsp.setInstallPv(getLongValue(installPvVal));
        byte[] installUvVal = result.getValue(cfInfo, installUv);
        appDataRsp.setInstallUv(getLongValue(installUvVal));
        byte[] startPvVal = result.getValue(cfInfo, startPv);
        appDataRsp.setStartPv(getLongValue(startPvVal));
        byte[] startUvVal = result.getValue(cfInfo, startUv);
        appDataRsp.setStartUv(getLongValue(startUvVal));

        byte[] registePvVal = result.getValue(cfInfo, registePv);
        appDataRsp.setRegistePv(getLongValue(registePvVal));
        byte[] registeUvVal = result.getValue(cfInfo, registeUv);
        appDataRsp.setRegisteUv(getLongValue(registeUvVal));

        byte[] activatePvVal = result.getValue(cfInfo, activatePv);
        appDataRsp.setActivatePv(getLongValue(activatePvVal));
        byte[] activateUvVal = result.getValue(cfInfo, activateUv);
        appDataRsp.setActivateUv(getLongValue(activateUvVal));
        byte[] loginPvVal = result.getValue(cfInfo, loginPv);
        appDataRsp.setLoginPv(getLongValue(loginPvVal));
        byte[] loginUvVal = result.getValue(cfInfo, loginUv);
        appDataRsp.setLoginUv(getLongValue(loginUvVal));
        byte[] payPvVal = result.getValue(cfInfo, payPv);
        appDataRsp.setPayPv(getLongValue(payPvVal));
        byte[] payUvVal = result.getValue(cfInfo, payUv);
        appDataRsp.setPayUv(getLongValue(payUvVal));
        byte[] entryPvVal = result.getValue(cfInfo, entryPv);
        appDataRsp.setEntryPv(getLongValue(entryPvVal));
        byte[] entryUvVal = result.getValue(cfInfo, entryUv);
        appDataRsp.setEntryUv(getLongValue(entryUvVal));
        byte[] finishPvVal = result.getValue(cfInfo, finishPv);
        appDataRsp.setFinishPv(getLongValue(finishPvVal));
        byte[] finishUvVal = result.getValue(cfInfo, finishUv);
        appDataRsp.setFinishUv(getLongValue(finishUvVal));

        byte[] signPvVal = result.getValue(cfInfo, signPv);
        appDataRsp.setSignPv(getLongValue(signPvVal));
        byte[] signUvVal = result.getValue(cfInfo, signUv);
        appDataRsp.setSignUv(getLongValue(signUvVal));
        byte[] denyPvVal = result.getValue(cfInfo, denyPv);
        appDataRsp.setDenyPv(getLongValue(denyPvVal));
        byte[] denyUvVal = result.getValue(cfInfo, denyUv);
        appDataRsp.setDenyUv(getLongValue(denyUvVal));
        // The date is the caller's day, not anything stored in the row.
        appDataRsp.setCurDate(today);
        String rowValue = new String(result.getRow());
        appDataRsp.setAppId(HbaseUtil.getAppIdByRowKey(rowValue));
        return appDataRsp;
    }

    /**
     * Slot rows are read for the seven delivery counters only; the slot id is parsed from the row
     * key.
     */
    private GetSlotStatisticsRsp buildSlotRspByResult(Result result,Date today) {
        if (result.isEmpty()) {
            return new GetSlotStatisticsRsp();
        }
        GetSlotStatisticsRsp slotDataRsp = new GetSlotStatisticsRsp();
        byte[] launch = result.getValue(cfInfo, launchCount);
        slotDataRsp.setLaunchCount(getLongValue(launch));
        byte[] exposure = result.getValue(cfInfo, exposureCount);
        slotDataRsp.setExposureCount(getLongValue(exposure));
        byte[] click = result.getValue(cfInfo, clickCount);
        slotDataRsp.setClickCount(getLongValue(click));
        byte[] efClick = result.getValue(cfInfo, efClickCount);
        slotDataRsp.setEfClickCount(getLongValue(efClick));
        byte[] consume = result.getValue(cfInfo, consumeTotal);
        slotDataRsp.setConsumeTotal(getLongValue(consume));
        byte[] visitPvVal = result.getValue(cfInfo, visitPv);
        slotDataRsp.setVisitPv(getLongValue(visitPvVal));
        byte[] effectPvVal = result.getValue(cfInfo, effectPv);
        slotDataRsp.setEffectPv(getLongValue(effectPvVal));
        slotDataRsp.setCurDate(today);
        String rowValue = new String(result.getRow());
        slotDataRsp.setSlotId(HbaseUtil.getSlotIdByRowKey(rowValue));
        return slotDataRsp;
    }

    /**
     * A missing column (null) reads as 0. A present value must be the 8-byte form written by
     * Bytes.toBytes(long), because Bytes.toLong reads exactly 8 bytes and throws on a shorter
     * array.
     */
    private Long getLongValue(byte[] launch) {
        return launch == null ? 0L : Bytes.toLong(launch);
    }


    private RowFilter buildRowFilter(Long advertId, Long appId, Integer activityType) {
        return new RowFilter(CompareFilter.CompareOp.EQUAL,
                new BinaryPrefixComparator(Bytes.toBytes(HbaseUtil.buildRowKey(advertId, appId, activityType))));
    }

    /**
     * The apps that brought the advert landing-page effects on the day: its real-time rows of the day with an effect pv.
     * Only today has real-time rows, so another day gives none.
     */
    @Override
    public List<Long> selectAdvertLatestEffectAppIds(Long advertId, Date date) {
        // The request leaves activity type and app ids unset, so selectRealTimeData reads the -1
        // rows of every app in the advert's index row.
        GetAppDataReq req = new GetAppDataReq();
        req.setAdvertId(advertId);
        req.setStartDate(DateUtils.getDayStr(date));
        req.setEndDate(DateUtils.getDayStr(date));
        // Apps with a null or zero effect pv are excluded, and distinct drops any repeated app id
        // while keeping the order of the rows.
        return selectRealTimeData(req).stream()
                .filter(appData -> appData.getEffectPv() != null && appData.getEffectPv() > 0)
                .map(GetAppDataRsp::getAppId).distinct().collect(Collectors.toList());
    }
}
