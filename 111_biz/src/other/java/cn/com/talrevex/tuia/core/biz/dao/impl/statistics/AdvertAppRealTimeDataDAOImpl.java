/*
 * Reads per-day advert and app statistics from the HBase table tuia_advert_app_day through the
 * injected HbaseTemplate, turning rows into GetAppDataRsp objects. Two row kinds are read: rows
 * keyed by advert and app id, whose cf columns hold counters as decimal text, and rows keyed by
 * the advert id alone, whose cell qualifiers are the ids of apps with consumption that day.
 * selectTodayData chains them, first reading the advert rows through selectTodayConsumeApp and
 * then fetching the matching advert-app rows in one batched get. Row keys are built and parsed
 * only through HbaseUtil.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertAppRealTimeDataDAO;
import cn.com.talrevex.tuia.core.util.HbaseUtil;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.hadoop.hbase.Cell;
import org.apache.hadoop.hbase.CellUtil;
import org.apache.hadoop.hbase.client.Get;
import org.apache.hadoop.hbase.client.Result;
import org.apache.hadoop.hbase.client.Scan;
import org.apache.hadoop.hbase.filter.BinaryPrefixComparator;
import org.apache.hadoop.hbase.filter.CompareFilter;
import org.apache.hadoop.hbase.filter.RowFilter;
import org.apache.hadoop.hbase.util.Bytes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.hadoop.hbase.HbaseTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertAppRealTimeDataDAOImpl implements AdvertAppRealTimeDataDAO {
    @Autowired
    private HbaseTemplate hbaseTemplate;

    private final String tableName = "tuia_advert_app_day";

    private final byte[] cfInfo = Bytes.toBytes("cf");

    /**
     * One shared instance is returned for every empty Result, so any change made to it would show
     * up in later empty results too.
     */
    private final GetAppDataRsp EMPTY = new GetAppDataRsp();

    private final byte[] launchCount = Bytes.toBytes("launch_count");

    private final byte[] exposureCount = Bytes.toBytes("exposure_count");

    private final byte[] clickCount = Bytes.toBytes("click_count");

    private final byte[] efClickCount = Bytes.toBytes("ef_click_count");

    private final byte[] consumeTotal = Bytes.toBytes("consume_total");

    private final byte[] visitPv = Bytes.toBytes("visit_pv");

    private final byte[] effectPv = Bytes.toBytes("effect_pv");

    protected Logger logger = LoggerFactory.getLogger(this.getClass());


    @Override
    public List<GetAppDataRsp> selectRealTimeData(GetAppDataReq req) {

        // Only today's data is served: a request whose end date differs from today's day string
        // gets an empty list, whatever its start date.
        String todayStr = DateUtils.getDayStr(new Date());

        if (!todayStr.equals(req.getEndDate())) {
            return Collections.EMPTY_LIST;
        }

        // Parsed back from the day string once, so every response in this call carries the same
        // curDate.
        Date today = DateUtils.getDayDate(todayStr);

        // Without an app id list the method scans the table instead of doing point gets, keeping
        // rows whose key begins with the key built from the request's advert id and single app id.
        if (CollectionUtils.isEmpty(req.getAppIds())) {
            Scan scan = new Scan();
            scan.addFamily(cfInfo);
            scan.setFilter(buildRowFilter(req.getAdvertId(), req.getAppId()));
            // find maps each scanned row through buildRspByResult; the row number argument is not
            // used.
            return hbaseTemplate.find(tableName, scan, (result, rowNum) -> buildRspByResult(result, today));
        } else {
            return hbaseTemplate.execute(tableName, table ->{
                List<Get> queryRowList = new ArrayList<>();
                // One Get per requested app id, and all of them go out in a single batched
                // table.get call.
                req.getAppIds().forEach(appId -> queryRowList.add(new Get(Bytes.toBytes(HbaseUtil.buildRowKey(req.getAdvertId(), appId)))));
                Result[] results =  table.get(queryRowList);
                if (results == null) {
                    return Collections.emptyList();
                }
                List<GetAppDataRsp> getAppDataRsps = Lists.newArrayListWithCapacity(results.length);
                for (Result result: results){
                    // Missing rows come back as empty Results and are dropped, so the list can be
                    // shorter than the app id list: three app ids with one missing row give two
                    // responses.
                    if(!result.isEmpty()){
                        getAppDataRsps.add(buildRspByResult(result,today));
                    }
                }
                return getAppDataRsps;
            });
        }
    }


    /**
     * 查询当天有消耗的app
     */
    @Override
    public Map<Long,List<Long>> selectTodayConsumeApp(List<Long> advertIds){
        // These keys are built from the advert id alone; each such row lists, as column
        // qualifiers, the ids of apps with consumption today.
        List<String> rowKeyList = advertIds.stream().map(advertId -> HbaseUtil.buildRowKey(advertId)).collect(Collectors.toList());
        List<Get> queryRowList = rowKeyList.stream().map(rowKey -> new Get(Bytes.toBytes(rowKey))).collect(Collectors.toList());
        Map<Long,List<Long>> consumeAdvertAppIdMap = Maps.newHashMap();
        // The callback fills consumeAdvertAppIdMap directly, and the method returns that map
        // rather than the template's result.
        hbaseTemplate.execute(tableName, table -> {
            Result[] results =  table.get(queryRowList);
            if (results == null) {
                return Collections.emptyList();
            }
            for (Result result: results){
                if(!result.isEmpty()){
                    Cell[] cells = result.rawCells();
                    List<Long> consumeAppIds = Lists.newArrayListWithCapacity(cells.length);
                    for (Cell cell:cells){
                        // Every cell qualifier, in any column family of the row, must be a decimal
                        // app id; other text makes Long.parseLong throw NumberFormatException.
                        Long appId=Long.parseLong(Bytes.toString(CellUtil.cloneQualifier(cell)));
                        consumeAppIds.add(appId);
                    }
                    // An advert whose row is missing gets no entry, not an empty list, so a lookup
                    // for it returns null.
                    consumeAdvertAppIdMap.put(HbaseUtil.getAdvertIdByRowKey(Bytes.toString(result.getRow())),consumeAppIds);
                }
            }
            return consumeAdvertAppIdMap;
        });
        return consumeAdvertAppIdMap;
    }


    /**
     * 查询当天有消耗的app数据
     */
    @Override
    public Map<Long,List<GetAppDataRsp>> selectTodayData(List<Long> advertIds){
        // The first round trip finds which apps have rows today for each advert; the second
        // fetches exactly those advert-app rows.
        Map<Long,List<Long>> advertAppIdMap =selectTodayConsumeApp(advertIds);
        // 500 is only the starting capacity; the list grows past it when there are more advert-app
        // pairs.
        List<String> rowKeyList = Lists.newArrayListWithCapacity(500);
        for(Map.Entry<Long, List<Long>> entry :advertAppIdMap.entrySet()){
            List<Long> appIds = entry.getValue();
            Long advertId = entry.getKey();
            appIds.forEach(appId -> rowKeyList.add(HbaseUtil.buildRowKey(advertId,appId)));
        }
        List<Get> queryRowList = rowKeyList.stream().map(rowKey -> new Get(Bytes.toBytes(rowKey))).collect(Collectors.toList());
        Date today = DateUtils.getDayDate(DateUtils.getDayStr(new Date()));
        Map<Long, List<GetAppDataRsp>> appDataMaps = Maps.newHashMap();
        hbaseTemplate.execute(tableName, table -> {
            Result[] results =  table.get(queryRowList);
            if (results == null) {
                return Collections.emptyList();
            }
            for (Result result: results){
                if(!result.isEmpty()){
                    Long advertId =HbaseUtil.getAdvertIdByRowKey(Bytes.toString(result.getRow()));
                    List<GetAppDataRsp>  getAppDataRsps = appDataMaps.get(advertId);
                    // isEmpty covers a missing key, so the first response for an advert creates
                    // its list and stores it in the map before the add.
                    if(CollectionUtils.isEmpty(getAppDataRsps)){
                        getAppDataRsps = Lists.newArrayList();
                        appDataMaps.put(advertId,getAppDataRsps);
                    }
                    getAppDataRsps.add(buildRspByResult(result,today));
                }
            }
            return appDataMaps;
        });
        return appDataMaps;
    }

    /**
     * Each counter column holds decimal text; an absent column becomes 0 and non-numeric text
     * makes Long.parseLong throw. The app id is read back from the row key with getAppIdByRowKey.
     */
    private GetAppDataRsp buildRspByResult(Result result, Date today) {
        if (result.isEmpty()) {
            return EMPTY;
        }
        GetAppDataRsp appDataRsp = new GetAppDataRsp();
        byte[] launch = result.getValue(cfInfo, launchCount);
        appDataRsp.setLaunchCount(launch == null?0:Long.parseLong(Bytes.toString(launch)));
        byte[] exposure = result.getValue(cfInfo, exposureCount);
        appDataRsp.setExposureCount(exposure == null?0:Long.parseLong(Bytes.toString(exposure)));
        byte[] click = result.getValue(cfInfo, clickCount);
        appDataRsp.setClickCount(click == null?0:Long.parseLong(Bytes.toString(click)));
        byte[] efClick = result.getValue(cfInfo, efClickCount);
        appDataRsp.setEfClickCount(efClick == null?0:Long.parseLong(Bytes.toString(efClick)));
        byte[] consume = result.getValue(cfInfo, consumeTotal);
        appDataRsp.setConsumeTotal(consume == null?0:Long.parseLong(Bytes.toString(consume)));
        byte[] visitPvVal = result.getValue(cfInfo, visitPv);
        appDataRsp.setVisitPv(visitPvVal == null?0:Long.parseLong(Bytes.toString(visitPvVal)));
        byte[] effectPvVal = result.getValue(cfInfo, effectPv);
        appDataRsp.setEffectPv(effectPvVal == null?0:Long.parseLong(Bytes.toString(effectPvVal)));
        appDataRsp.setCurDate(today);
        String rowValue = new String(result.getRow());
        appDataRsp.setAppId(HbaseUtil.getAppIdByRowKey(rowValue));
        return appDataRsp;
    }

    /**
     * Matches rows whose key starts with the bytes of the advert-app key, so rows with longer keys
     * sharing that prefix pass the filter too.
     */
    private RowFilter buildRowFilter(Long advertId, Long appId){
        return new RowFilter(CompareFilter.CompareOp.EQUAL, new BinaryPrefixComparator(Bytes.toBytes(HbaseUtil.buildRowKey(advertId, appId))));
    }
}
