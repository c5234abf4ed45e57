/*
 * Serializable row that holds advert, test plan, orient and material ids alongside statistics,
 * with Lombok getters and setters only, so equals stays identity-based. The statistics mix types:
 * most counts are Long, while the consume total, exposure count and the rates are Strings kept in
 * whatever format the producer wrote.
 */
package cn.com.talrevex.tuia.core.api.dto;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.math.BigDecimal;

@Getter
@Setter
public class AdvertMaterialTestPlanDataDto implements Serializable {

    /**
     * Pinned so serialized instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1119442328478635251L;

    private Long advertId;
    private Long testPlanId;
    private Long orientId;
    private Long materialId;
    private Integer advertType;
    private String materialName;
    private String materialUrl;
    private Integer isDefault;
    private Integer isActive;
    private Long windId;

    private String startTime;
    private String endTime;
    //消耗电池
    private String comsumeTotal;
    private String exposureCount;
    private Long launchCount;
    //点击率
    private String clickRate;
    private Long efClickCount;

    //访问信息
    private Long visitPv;
    private String visitRate;
    private Long effectPv;

    //ocpa目标
    private Long startPv;
    private Long registePv;
    private Long activatePv;
    private Long installPv;
    private Long payPv;

    //账号目标
    private Long entryPv;
    private Long finishPv;
    private Long loginPv;
    private Long signPv;

    private Long denyPv;

    //支付
    private BigDecimal paymentAmount;

}
