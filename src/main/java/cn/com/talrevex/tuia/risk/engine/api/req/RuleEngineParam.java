/*
 * Lombok @Data bag of identifiers for one risk check, covering order, consumer, device, scene,
 * network, media and slot, plus device ids in plain and Md5 form. Every field is a String except
 * the Date, and all are null until set.
 */
package cn.com.talrevex.tuia.risk.engine.api.req;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 风控执行参数
 */
@Data
public class RuleEngineParam implements Serializable {

    private static final long serialVersionUID = 1L;

    private String advertOrderId;

    private String consumerId;

    private String deviceId;

    private String sceneKey;

    private String ip;

    private String ua;

    private String platform;

    private Date date;

    private String mediaId;

    private String soltId;

    private String source;

    private String rid;

    private String uuid6;

    private String imei;

    private String imeiMd5;

    private String idfa;

    private String idfaMd5;

    private String oaid;

    private String oaidMd5;
}
