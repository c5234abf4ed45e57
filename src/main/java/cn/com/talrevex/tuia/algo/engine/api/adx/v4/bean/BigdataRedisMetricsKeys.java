/*
 * Defines the short field names under which metric counts are stored, and turns a map keyed by
 * those names into an AdxIndexStatDo. getResultDto reads eight of the keys, uses zero for any that
 * are absent, and truncates each double to a long. main parses a sample JSON object into such a
 * map and prints the converted object as JSON.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx.v4.bean;

import cn.com.talrevex.nezha.alg.alg.vo.adx.flowfilter.AdxIndexStatDo;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.math.BigDecimal;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

/**
 * 大数据 redis 中指标数据的字段名
 **/
public class BigdataRedisMetricsKeys {


    //活动请求相关
    public static final String ACTIVITY_REQUEST = "a_r";
    public static final String FEE = "f";
    public static final String ADX_BID_SUCCESS = "x_b_s";
    public static final String EFFECT_CLICK = "ef_c";
    public static final String ADX_BID = "x_b";
    public static final String LAUNCH = "l";
    public static final String ACTIVITY_JOIN = "a_j";

    //adx 点击、金额、曝光
    public static final String ADX_CLICK = "x_c";
    public static final String ADX_FEE = "x_f";
    public static final String ADX_EXPOSURE = "x_e";


    private AdxIndexStatDo getResultDto(Map<String, Double> mergeData) {
        // A null or empty map yields null rather than an all-zero object, so callers must check
        // for null.
        if (MapUtils.isEmpty(mergeData)) {
            return null;
        }
        // Each setter converts its double through BigDecimal.valueOf(...).longValue(), which drops
        // any fraction, so 3.9 becomes 3.
        AdxIndexStatDo dto = new AdxIndexStatDo();
        //adx金额
        dto.setAdxConsume(BigDecimal.valueOf(mergeData.getOrDefault(ADX_FEE, 0D)).longValue());
        //曝光
        dto.setExp(BigDecimal.valueOf(mergeData.getOrDefault(ADX_EXPOSURE, 0D)).longValue());
        //点击
        dto.setClick(BigDecimal.valueOf(mergeData.getOrDefault(ADX_CLICK, 0D)).longValue());
        //bid
        dto.setBid(BigDecimal.valueOf(mergeData.getOrDefault(ADX_BID, 0D)).longValue());
        //bid_suc
        dto.setBidSuc(BigDecimal.valueOf(mergeData.getOrDefault(ADX_BID_SUCCESS, 0D)).longValue());
        //广告主金额
        dto.setAdvertConsume(BigDecimal.valueOf(mergeData.getOrDefault(FEE, 0D)).longValue());
        //广告主点击
        dto.setAdvertClick(BigDecimal.valueOf(mergeData.getOrDefault(EFFECT_CLICK, 0D)).longValue());
        //广告主launch
        dto.setAdvertLaunch(BigDecimal.valueOf(mergeData.getOrDefault(LAUNCH, 0D)).longValue());

        return dto;
    }

    public static void main(String[] args) {
        // The values are quoted strings, and fastjson converts them to Double through the
        // TypeReference. For example, "x_f":"19956037430000" becomes 1.995603743E13, which gives
        // adxConsume 19956037430000.
        String jsonStr = "{\"a_r\":\"3354\",\"f\":\"2035628\",\"x_b_s\":\"1605781\",\"x_b\":\"7125238\",\"ef_c\":\"339508\",\"l\":\"1603856\",\"x_c\":\"345006\",\"a_j\":\"228\",\"x_f\":\"19956037430000\",\"x_e\":\"1605852\"}";
        Map<String, Double> map = JSONObject.parseObject(jsonStr, new TypeReference<Map<String, Double>>() {
        });
        BigdataRedisMetricsKeys ket = new BigdataRedisMetricsKeys();
        AdxIndexStatDo resultDto = ket.getResultDto(map);
        System.out.println(JSONObject.toJSONString(resultDto));

    }

}
