/*
 * Advertiser API tool fields, all strings; Lombok exposes a_oId through getA_oId and setA_oId.
 */
package cn.com.talrevex.tuia.core.api.dto.advertiser;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertiserApiToolDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String a_oId;

    private String deviceId;

    private String ua;

    private String ip;

    private String advertKey;

    private String status;

    private String subType;
}
