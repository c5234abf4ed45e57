/*
 * Holds one ad slot's delivery totals as a serializable Lombok data object; unlike the
 * per-creative metrics, it keeps average price as a String and has no conversion fields.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class ResourceLocationDiDto implements Serializable {

    //广告位ID
    private Long resourceId;
    //曝光
    private Long exposurePv;
    //点击
    private Long clickPv;
    //花费
    private  Double cost;
    //点击率
    private Double clickRate;
    //平均价格
    private  String agvPrice;
    //团队利润
    private Double income;
   //roi
    private  Double  roi;

}
