/*
 * Carries one device's ad placement record for a slot and activity, with bid, timing and monitor
 * settings. Lombok generates its accessors, equals, hashCode and toString, and its builder is the
 * public way to create instances.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.mobile;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class SmartCodeInfoDTO implements Serializable {

    private static final long serialVersionUID = -8582365533123202132L;

    private String deviceId;

    private Long slotId;

    private Long activityId;

    private String uaId;

    private String impId;

    private String  advertAdm;

    private String clickUrl;

    private Float bidPrice;

    private String buyerId;

    /**
     * Both validity times are kept as raw strings, and nothing here parses them.
     */
    private String effectedAt;

    private String expiredAt;

    private String showMonitorConfig;

    private String clickMonitorConfig;

    private String orderId;

    private String advertTitle;

    private String advertContent;

    private Integer netChannel;

}
