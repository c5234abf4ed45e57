/*
 * Carries a request to correct an advert's price over a time window: who performs it, which
 * advert, the begin and end times and the corrected price. It only stores values, so nothing here
 * checks that beginTime comes before endTime or that the price is present.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import java.io.Serializable;
import java.util.Date;

public class ReqAdvertCorrectionDto implements Serializable {
    private static final long serialVersionUID = 7412001035337840551L;
    private Long oprationAccountId;
    private Long advertId;
    private Date beginTime;
    private Date endTime;
    private Long correctionPrice;

    public Long getOprationAccountId() {
        return oprationAccountId;
    }

    public void setOprationAccountId(Long oprationAccountId) {
        this.oprationAccountId = oprationAccountId;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    /**
     * Hands back the stored Date itself, so mutating it afterwards changes this request.
     */
    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Long getCorrectionPrice() {
        return correctionPrice;
    }

    public void setCorrectionPrice(Long correctionPrice) {
        this.correctionPrice = correctionPrice;
    }
}
