/*
 * Adds the id of one withdrawal record to the inherited user fields; the id is a boxed Long and
 * may be null.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

import java.io.Serializable;

public class MixWithdrawDetailReq extends MixUserReq implements Serializable {

    private static final long serialVersionUID = 7989837124754060378L;
    private Long withdrawId;

    public Long getWithdrawId() {
        return withdrawId;
    }

    public void setWithdrawId(Long withdrawId) {
        this.withdrawId = withdrawId;
    }
}
