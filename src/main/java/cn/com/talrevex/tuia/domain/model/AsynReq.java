/*
 * Consume request kept for later processing; reqType and reqTime are plain text, the ids name the
 * advert, app, order and package, and it also carries a Period and the hit user interest as text.
 */
package cn.com.talrevex.tuia.domain.model;

import cn.com.talrevex.tuia.domain.model.Period;
import java.io.Serializable;
import lombok.Data;

/**
 * A consume request handed on to be processed later.
 */
@Data
public class AsynReq implements Serializable {

    private static final long serialVersionUID = 537229049392016289L;

    private String reqType;

    private Long advertId;

    private Long appId;

    private Long advertOrderId;

    private Long advertPackageId;

    private String reqTime;

    private Integer currentMainStatus;

    private Long fee;

    private Integer cvrType;

    private Period period;

    private String hitUserInterest;
}
