/*
 * Serializable bill request bean whose getters, setters, equals, hashCode and toString Lombok
 * @Data generates.
 */
package cn.com.talrevex.tuia.engine.billing.api.req;

import lombok.Data;

import java.io.Serializable;
import java.time.Period;

@Data
public class RemoteAsynReq implements Serializable {

    private String reqType;

    private Long  advertId;

    private Long  advertOrderId;

    /**
     * Kept as plain text, with no time format enforced here.
     */
    private String reqTime;

    private Long appId;

    private Long  chargeOrderId;

    private Long  periodId;

    private Long  slotId;

    private Long talrevexItemId; //兑吧商品ID

    private Long fee;   //金额

    private Long advertPackageId; //广告包ID

    /**
     * A java.time.Period is a count of years, months and days, not a start and end.
     */
    private Period period;  //时间区间

    /**
     * No range is checked here.
     */
    private Double discountRate;  //打折比例

    private Integer activityType;

    private Integer cvrType;

    private String hitUserInterest;     //命中标签
}
