/*
 * Keeps an app package's stored app ids in line with the ids returned by a report chart. getAppIds
 * parses the package's reportRef through formatParam and dateFormate, queries remoteChartService,
 * and caps the result with checkSize. update diffs those ids against the stored ids and calls
 * appPackageService to add or delete apps. isChangeAndUpdateStatus then rereads the row, writes
 * updateStatus 1 if the ids changed or 0 if not, and returns the names of unchanged packages.
 * mannualUpdateAppids passes those names to sendDDMessage, which notifies the configured
 * recipients.
 */
package cn.com.talrevex.tuia.core.biz.bo.app;

import cn.com.talrevex.reports.api.domain.dto.ChartAppDto;
import cn.com.talrevex.reports.api.remoteservice.RemoteChartService;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.service.app.AppPackageService;
import cn.com.talrevex.tuia.core.biz.util.DDNotice;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * UpdateAppPackageIdsJob业务实现
 */
@Service
public class AppPackageAutoUpdateBO {

    private static final Logger logger = LoggerFactory.getLogger(AppPackageAutoUpdateBO.class);

    @Autowired
    private RemoteChartService remoteChartService;

    @Autowired
    private AppPackageDao  appPackageDao;

    @Autowired
    private AppPackageService appPackageService;

    @Autowired
    private DDNotice ddNotice;

    /**
     * Recipient list for the notice, split by StringTool.getStringListByStr in sendDDMessage.
     */
    @Value("${udpate.job.email:notify@mail.example}")
    private String email;

    public void mannualUpdateAppids(AppPackageDO appPackageDO){
        // Packages without a report reference get no sync, no status write and no notice.
        if (StringUtils.isEmpty(appPackageDO.getReportRef())) return;
        logger.info("手动更新报表中的流量包[Start]...");
        List<String> list=update(appPackageDO);
        sendDDMessage(list);
        logger.info("手动更新报表中的流量包[End]...");
    }

    public List<String> update(AppPackageDO appPackageDO) {
        //解析报表udf，并获取第一列的id
        String ids=getAppIds(appPackageDO.getReportRef());
        logger.info("appId:{};火眼获取 ids:{}",appPackageDO.getId(),ids);
        //通过ID查询原始数据
        AppPackageDO tempAppPackageDO = appPackageDao.selectById(appPackageDO.getId());
        // The stored ids are captured before any add or delete, so they are the baseline that
        // isChangeAndUpdateStatus compares against after rereading the row.
        String oldIdsStr =  tempAppPackageDO.getAppIds();
        // When the chart yields no ids, nothing is added or removed, but the status is still
        // recomputed.
        if (StringUtils.isNotEmpty(ids) ){
            try {
                //如果原有的id为空则直接添加
                if (StringUtils.isEmpty(oldIdsStr)){
                    appPackageService.addApps(appPackageDO.getId(),StringTool.getLongListByStr(ids));
                    return isChangeAndUpdateStatus(appPackageDO,oldIdsStr);
                }
                // 解析原先IDS
                List<Long> oldIds= StringTool.getLongListByStr(oldIdsStr);
                // Works on a copy so that retainAll leaves oldIds intact for the later removal.
                List<Long> tempOldIds = new ArrayList<>(oldIds);
                //获取新的IDS
                List<Long> newIds =StringTool.getLongListByStr(ids);
                //将共用的app找出来
                tempOldIds.retainAll(newIds);
                // 如果共用app完全重复则 不更新数据
                if (CollectionUtils.isNotEmpty(tempOldIds) && tempOldIds.containsAll(oldIds) && tempOldIds.containsAll(newIds)){
                   return isChangeAndUpdateStatus(appPackageDO,oldIdsStr);
                }
                // 如果共用app部分相同 则去除新增IDS中重复的部分
                if (CollectionUtils.isNotEmpty(tempOldIds)){
                    // For example, old [1,2,3] and new [2,3,4] have common ids [2,3], so 1 is
                    // deleted and 4 is added.
                    oldIds.removeAll(tempOldIds);
                    newIds.removeAll(tempOldIds);
                    appPackageService.deleteApps(appPackageDO.getId(),oldIds);
                    // When the new ids are a subset of the old ones, only deletions happen.
                    if (CollectionUtils.isEmpty(newIds)){
                        return isChangeAndUpdateStatus(appPackageDO,oldIdsStr);
                    }
                    appPackageService.addApps(appPackageDO.getId(), newIds);
                }else {
                    //如果共用app完全不相同 则全部覆盖
                    appPackageService.deleteApps(appPackageDO.getId(),StringTool.getLongListByStr(oldIdsStr));
                    appPackageService.addApps(appPackageDO.getId(),StringTool.getLongListByStr(ids));
                }
                // 更新流量包的状态和更新状态
                return isChangeAndUpdateStatus(appPackageDO,oldIdsStr);
            }catch (Exception e){
                logger.error("UpdateAppPackageIdsJob Exception:{}",e);
                // Any failure during the sync skips the status write and yields no names, so no
                // notice is sent for this package.
                return Collections.emptyList();
            }
        }
        return isChangeAndUpdateStatus(appPackageDO,oldIdsStr);
    }

    /**
     * Compares ids as sets via containsAll in both directions, so order and duplicates are
     * ignored. A null or empty value on both sides counts as unchanged.
     */
    public List<String> isChangeAndUpdateStatus(AppPackageDO appPackageDO, String oldAppIds){
        Boolean flag = false;
        List<String> ddList = new ArrayList<>();
        Map<String, Object> param = Maps.newHashMapWithExpectedSize(2);
        param.put("id", appPackageDO.getId());
        // 查询已经更新的ids
        AppPackageDO newAppPackageDO = appPackageDao.selectById(appPackageDO.getId());
        // 如果更新后IDS或者之前的IDS为空 做标记
        if ( (StringUtils.isEmpty(newAppPackageDO.getAppIds()) && StringUtils.isEmpty(oldAppIds))){
            flag = false;
        } else if (StringUtils.isNotEmpty(newAppPackageDO.getAppIds()) && StringUtils.isEmpty(oldAppIds)){
            flag = true;
        } else if (StringUtils.isEmpty(newAppPackageDO.getAppIds()) && StringUtils.isNotEmpty(oldAppIds)){
            flag = true;
        } else {
            //做集合的差集 看看是不是全部一样
            List<Long> newIds = StringTool.getLongListByStr(newAppPackageDO.getAppIds());
            List<Long> oldIds = StringTool.getLongListByStr(oldAppIds);
            if (newIds.containsAll(oldIds) && oldIds.containsAll(newIds)){
                //pass;流量包无变化不更新
                flag = false;
            } else {
                flag = true;
            }
        }

        // 加入通知列表
        if (flag){
            // Changed packages get updateStatus 1 and are left out of the notice. Unchanged ones
            // get 0 and their name is returned.
            param.put("updateStatus", 1);
            appPackageDao.updateStatus(param);
        }else {
            param.put("updateStatus", 0);
            appPackageDao.updateStatus(param);
            ddList.add(newAppPackageDO.getName());
        }
        return ddList;
    }

    public void sendDDMessage(List<String> ddList){
        if (CollectionUtils.isNotEmpty(ddList)){
            List<String> emails = StringTool.getStringListByStr(email);
            ddNotice.sendMessage(emails,fomatMessage(ddList));
            logger.info("钉钉消息已经发送给:{};内容{}",emails,fomatMessage(ddList));
        }
        // Empties the caller's list after the call, whether or not a message was sent.
        ddList.clear();
    }

    /**
     * For example, ["A","B"] produces the title line followed by one "流量包名称:A" line and one
     * "流量包名称:B" line, each ending in "\n".
     */
    public String fomatMessage(List<String> list){
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("title:流量包未更新\n");
        for (String item : list) {
            stringBuilder.append("流量包名称:"+item+"\n");
        }
        return  stringBuilder.toString();
    }

    /**
     *  利用火眼查询报表数据 获取appids
     * @param param "id : 296; days : 3;"
     * @return "1.2.112"
     */
    public String getAppIds(String param){
        // Returns null for an empty param or an empty chart result. The param must contain both id
        // and days, since getLong and Integer.valueOf are applied to them directly.
        if (StringUtils.isEmpty(param)) return null;
        //格式化参数： 火眼 入参 => JsonObject
        JSONObject result = formatParam(param);
        //计算出指定的日期段 放入到params
        Map<String,String> map = Maps.newHashMapWithExpectedSize(4);
        Long chartId =result.getLong("id");
        result.remove("id");
        String day = result.getString("days");
        result.remove("days");
        dateFormate(Integer.valueOf(day), map);
        //手动设置火眼设置的参数
        if (result.size()!=0){
           // Extra entries are put after the dates, so an entry keyed like a date parameter
           // replaces the computed date.
           result.entrySet().stream().forEach(set ->  map.put(set.getKey(),set.getValue().toString()));
        }
        List<ChartAppDto>  ChartAppDtos=remoteChartService.queryByChartId(chartId,map);
        if (CollectionUtils.isEmpty(ChartAppDtos)) return null;
        List<Long> appIds = ChartAppDtos.stream().map(ChartAppDto::getAppId).collect(Collectors.toList());
        // Caps the list at 999 ids before joining it into the returned string.
        appIds = checkSize(appIds,999);
        return StringTool.getStringByLongList(appIds);
    }

    /**
     * 如果appID 不符合要求 进行递归截取
     * @param appIds
     */
    public List<Long> checkSize(List<Long> appIds,int count)
    {

        if (CollectionUtils.isEmpty(appIds)) return Collections.emptyList();
        String idsStr = StringTool.getStringByLongList(appIds);
        //优先判断 ID 数量是否超过1000，其次才判断字符长度（浪费性能）
        if (appIds.size() > 999 || idsStr.length() > 8096) {
            // Keeps the first count ids as a subList view. For example, 1500 ids with count 999
            // become 999. If their joined form still exceeds 8096 characters, the recursion
            // retries with 998, dropping one id per call.
            appIds = appIds.subList(0, Math.min(count, appIds.size()));
        }
        idsStr = StringTool.getStringByLongList(appIds);
        if (appIds.size() <= 999 && idsStr.length() <= 8096) {
            return appIds;
        }
        return checkSize(appIds,--count);
    }

    /**
     * 获取指定格式化日期
     * @param day
     * @param map
     */
    public void dateFormate(Integer day, Map<String,String> map){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        // The range ends yesterday and starts day days before now. For example, day 3 on the 10th
        // gives a start of the 7th and an end of the 9th, both in yyyy-MM-dd.
        map.put("结束日期",sdf.format(DateUtils.changeByDay(now, -1)));
        map.put("开始日期",sdf.format(DateUtils.changeByDay(now, -day)));
    }

    /**
     * 格式化 火眼 传参
     * @param param
     * @return
     */
    public JSONObject formatParam(String param) {
        //  ID:54;days:7;test:'1,2,3'
        String [] paramArr = param.split(";");
        if (paramArr.length == 0) return null;
        JSONObject jsonObject = new JSONObject();
        for (String item : paramArr){
            // Items without ":" are skipped. Only the first two parts are kept, so a value
            // containing ":" is truncated. For example, "id : 296; days : 3;" gives {id:"296",
            // days:"3"}.
            String [] temp =  item.split(":");
            if (temp.length>1){
                jsonObject.put(temp[0].trim(),temp[1].trim());
            }
        }
        // Returns null when no key:value pair was parsed.
        if (jsonObject.size() == 0) return null;
        return jsonObject;
    }

}
