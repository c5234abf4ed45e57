/*
 * Sums yesterday's consumption per advert and app from the ten-minute rows of the HBase table
 * tuia_advert_app_every_minute, read through the hbaseCdhTemplate bean. getPeriod lists
 * yesterday's ten-minute time points up to the current time of day, buildRowKey crosses them with
 * every advert-app pair, and selectByAdvertAppIds fetches all those rows in one batched get. Row
 * totals are merged per advert-app key and then regrouped by advert id into the returned map.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertAppYesterDataDAO;
import cn.com.talrevex.tuia.core.util.HbaseUtil;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.hadoop.hbase.client.Get;
import org.apache.hadoop.hbase.client.Result;
import org.apache.hadoop.hbase.util.Bytes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.hadoop.hbase.HbaseTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class AdvertAppYesterDataDAOImpl implements AdvertAppYesterDataDAO {

    @Qualifier("hbaseCdhTemplate")
    @Autowired
    private HbaseTemplate hbaseTemplate;

    private final String tableName = "tuia_advert_app_every_minute";

    private final byte[] cfInfo = Bytes.toBytes("cf");

    /**
     * Separator for the advertId-appId keys of the merge map; the later split takes the advert id
     * from the first part.
     */
    private static final String joiner = "-";

    private final GetAppDataRsp EMPTY = new GetAppDataRsp();

    private final byte[] consumeTotal = Bytes.toBytes("consume_total");

    protected Logger logger = LoggerFactory.getLogger(this.getClass());




    @Override
    public Map<Long, List<GetAppDataRsp>> selectByAdvertAppIds(Map<Long, List<Long>> advertAppIds) {

        Map<Long, List<GetAppDataRsp>> dataMap  = Maps.newHashMap();
        // An empty input returns an empty map without any HBase call; the input map itself must
        // not be null.
        if(advertAppIds.isEmpty()) {
            return dataMap;
        }

        // Keyed by advertId-appId, for example 12-34, holding one running total per pair across
        // all of its time slots.
        Map<String, GetAppDataRsp> countDataMap = Maps.newHashMap();

        //构建rawKey（时段）
        List<String> rawKeyList = buildRowKey(advertAppIds);

        List<Get> queryRowList = rawKeyList.stream().map(rowKey -> new Get(Bytes.toBytes(rowKey))).collect(Collectors.toList());

        hbaseTemplate.execute(tableName, table ->{

            Result[] results =  table.get(queryRowList);

            if (results == null) {
                return Collections.emptyList();
            }
            for(Result result:results){
                if(!result.isEmpty()){
                    String rowValue = new String(result.getRow());
                    Long advertId = HbaseUtil.getAdvertIdByRowKey(rowValue);
                    // The app id is parsed with the every-minute key parser to match
                    // buildEveryMinuteRowKey, while the advert id uses the shared parser.
                    Long appId = HbaseUtil.getAppIdByEveryMinuteRowKey(rowValue);
                    //每个时段的结果
                    GetAppDataRsp appDataRsp = buildRspByResult(result);
                    appDataRsp.setAppId(appId);

                    //汇总
                    GetAppDataRsp getAppDataRsp = countDataMap.get(advertId+joiner+appId);
                    // The first slot's response becomes the running total and later slots add
                    // their consume_total to it, so slots of 5, 0 and 7 leave 12; only
                    // consumeTotal and appId are set.
                    if(getAppDataRsp == null){
                        getAppDataRsp =  appDataRsp;
                    }else{
                        getAppDataRsp.setConsumeTotal(appDataRsp.getConsumeTotal()+getAppDataRsp.getConsumeTotal());
                    }
                    countDataMap.put(advertId+joiner+appId,getAppDataRsp);
                }
            }
            return countDataMap;
        });

        // Regroups the pair totals by advert id; an advert with no row in any slot gets no entry.
        for(Map.Entry<String,GetAppDataRsp> entry: countDataMap.entrySet()){
            String key = entry.getKey();
            List<String> keyList = Splitter.on(joiner).splitToList(key);
            Long advertId = Long.parseLong(keyList.get(0));
            List<GetAppDataRsp>  getAppDataRsps = dataMap.get(advertId);
            if(CollectionUtils.isEmpty(getAppDataRsps)){
                getAppDataRsps = Lists.newArrayList();
                dataMap.put(advertId,getAppDataRsps);
            }
            getAppDataRsps.add(entry.getValue());
        }
        return dataMap;
    }


    /**
     * Produces apps times slots keys per advert, so 2 apps and 3 slots give 6 keys; an advert with
     * an empty app list adds none.
     */
    private List<String> buildRowKey(Map<Long, List<Long>> advertAppIds){
        List<String> rawKeyList = Lists.newArrayList();
        List<String> times =  getPeriod();
        for(Map.Entry<Long, List<Long>> entry :advertAppIds.entrySet()){
            List<Long> appIds = entry.getValue();
            Long advertId = entry.getKey();
            appIds.forEach(appId -> {
                for(String time:times){
                    rawKeyList.add(HbaseUtil.buildEveryMinuteRowKey(advertId,appId,time));
                }
            });
        }
        return rawKeyList;
    }



    /**
     * Only consume_total is read; an absent column gives 0 and non-numeric text makes
     * Long.parseLong throw.
     */
    private GetAppDataRsp buildRspByResult(Result result) {
        GetAppDataRsp appDataRsp = new GetAppDataRsp();
        byte[] consume = result.getValue(cfInfo, consumeTotal);
        appDataRsp.setConsumeTotal(consume == null?0:Long.parseLong(Bytes.toString(consume)));
        return appDataRsp;
    }



    /**
     * 获取前一天的时段（10分钟粒度，格式yyyyMMddHHmm）
     */
    private List<String> getPeriod(){
        // Starts at yesterday's midnight and steps by ten minutes while the next step is still
        // before this moment shifted back one day. At 00:25 today it yields yesterday's 0010 and
        // 0020; midnight itself is never included, and at or before 00:10 the list is empty, so no
        // rows are fetched.
        LocalDateTime index  = LocalDate.now().atStartOfDay().plusDays(-1);
        //前一天的当前时刻
        LocalDateTime nowYesterDay = LocalDateTime.now().plusDays(-1);
        List<String> times = Lists.newArrayListWithCapacity(120);
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
        while (index.plusMinutes(10).isBefore(nowYesterDay)){
            index = index.plusMinutes(10);
            times.add(index.format(df));
        }
        return times;
    }
}
