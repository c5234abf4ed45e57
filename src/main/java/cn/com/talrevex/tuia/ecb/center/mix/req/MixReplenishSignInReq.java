/*
 * Adds the make-up sign-in date to the inherited user fields.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

import java.io.Serializable;
import java.util.Date;

public class MixReplenishSignInReq extends MixUserReq implements Serializable {

    private static final long serialVersionUID = -906534802996775280L;

    /** 补签日期 */
    private Date replenishSignInDate;

    public Date getReplenishSignInDate() {
        return replenishSignInDate;
    }

    /**
     * Stores the caller's Date object itself, and Date is mutable, so changing it afterwards
     * changes this request's date too.
     */
    public void setReplenishSignInDate(Date replenishSignInDate) {
        this.replenishSignInDate = replenishSignInDate;
    }
}
