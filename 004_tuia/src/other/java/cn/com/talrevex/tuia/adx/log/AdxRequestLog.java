package cn.com.talrevex.tuia.adx.log;

import cn.com.talrevex.boot.perftest.PerfTestContext;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.log.BaseInnerLog;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.tuia.advert.enums.AdvertOrderJsonKeyEnum;
import cn.com.tuia.advert.model.AdxLogReq;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: ADX流量请求日志
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AdxRequestLog extends AbstractAdxLog{

    private AdxLogReq adxLogReq;

    private String cityId;

    public AdxRequestLog(AdxLogReq req,String cityId){
        this.adxLogReq=req;
        this.cityId=cityId;
    }

    @Override
    public void log() {
        CatUtil.log(CatGroupEnum.CAT_102023.getCode());
        if (PerfTestContext.isCurrentInPerfTestMode()) {
            return;
        }
        // Writes cityId, activity type "0" and mainType "-1" into the ext map before
        // serialization, so they appear in the JSON. It creates the map when null and overwrites
        // existing entries with these keys. The value is the cityId given to the constructor.
        bagCityIdInLogMap(cityId);
        // The type is set on the caller's request object, so it stays changed after logging.
        adxLogReq.setType("1");
        String json = JSONObject.toJSONString(adxLogReq);
        BaseInnerLog.log(json, BaseInnerLog.ADVERT_INNER_LOG_REQUEST, adxLogReq.getTime());
    }

    private AdxLogReq bagCityIdInLogMap(String cityId) {
        if(adxLogReq.getLogExtMap()!=null){
            adxLogReq.getLogExtMap().put("cityId",cityId);
            adxLogReq.getLogExtMap().put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_TYPE.getCode(),"0");
            adxLogReq.getLogExtMap().put("mainType",String.valueOf("-1"));
        }else{
            Map<String,String> logExtMap= Maps.newHashMap();
            logExtMap.put("cityId",cityId);
            logExtMap.put(AdvertOrderJsonKeyEnum.KEY_ACTIVITY_TYPE.getCode(),"0");
            logExtMap.put("mainType",String.valueOf("-1"));
            adxLogReq.setLogExtMap(logExtMap);
        }
        return adxLogReq;
    }
}
