/*
 * Carries one ADX request through the internal-versus-direct PK: IDs, candidate creatives, each
 * side's per-mille price and estimated RPM, features, the winning side and pricing mode. Fields
 * are boxed or references, so unset ones are null; chained setters return this.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * @desc：adx流量在PK过程中所涉及到的信息对象，储存用于存储用于后续流程的中间数据和结果
 */

@Data
@Accessors(chain = true)
public class AdxAlgoPkResult implements Serializable {

    private static final long serialVersionUID = -8295685668431881019L;
    /*当前流量请求ID*/
    private String adxRid;
    /*广告创意ID*/
    private Long ideaId;
    /*该adx流量所对应的广告创意列表*/
    private List<Long> ideaList;
    /*内部竞价价格(千次)*/
    private Long interPrice;
    /*内部竞价预估RPM*/
    private Double interRpm;
    /*外部(ADX)竞价价格(千次)*/
    private Long directlyPrice;
    /*外部竞价预估RPM*/
    private Double directlyRpm;
    /*流量特征*/
    private Map<String,String> features;
    /*pk类型(0-直投胜出,1-内投胜出)*/
    private Integer pkType;
    /*出价方式 0-打底开价 1-智能出价*/
    private Integer priceType;

}
