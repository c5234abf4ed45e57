/*
 * Holds a media id, an app id and a settlement date as a serializable value; Lombok derives
 * toString, equals and hashCode from these three fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@ToString
@EqualsAndHashCode
public class NoMonthlyBillFillingDto implements Serializable {

    private Long mediaId;

    private Long appId;

    /**
     * The setter stores the given Date reference as is, so mutating that Date afterwards changes
     * this object's hash code.
     */
    private Date settlementDate;


    public Long getMediaId() {
        return mediaId;
    }

    public Long getAppId() {
        return appId;
    }

    public Date getSettlementDate() {
        return settlementDate;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setSettlementDate(Date settlementDate) {
        this.settlementDate = settlementDate;
    }
}
