/*
 * Pairs one advert ID with an integer audit result. The two-argument constructor sets both values
 * at once, while the no-argument constructor leaves both null for the setters to fill.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req;

import java.io.Serializable;

public class AdvertAuditedDto implements Serializable {

    private static final long serialVersionUID = 3703157312008021044L;

    private Long advertId;

    /**
     * Stored as a nullable Integer, so an unset result reads as null rather than zero.
     */
    private Integer auditResult;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Integer getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(Integer auditResult) {
        this.auditResult = auditResult;
    }

    public AdvertAuditedDto(Long advertId, Integer auditResult) {
        this.advertId = advertId;
        this.auditResult = auditResult;
    }

    public AdvertAuditedDto() {
    }
}
