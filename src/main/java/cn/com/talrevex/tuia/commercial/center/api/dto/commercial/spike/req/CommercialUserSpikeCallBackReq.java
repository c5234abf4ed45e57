/*
 * Spike callback request that bundles a wrapped user, an internal order id and a record id; Lombok
 * @Data generates the getters, setters, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spike.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.CommercialUserReq;
import lombok.Data;

import java.io.Serializable;

/**
 * 用户信息
 *
 **/
@Data
public class CommercialUserSpikeCallBackReq implements Serializable {
    private static final long serialVersionUID = -1328504122004082114L;

    /**
     * 包裹用户信息
     */
    private CommercialUserReq userReq;

    /**
     * 内部订单号
     */
    private String tawOrderId;

    /**
     * 记录ID
     */
    private Long recordId;


    /**
     * Leaves all three fields null until the setters fill them.
     */
    public CommercialUserSpikeCallBackReq() {
    }

    /**
     * Stores the three references exactly as given, nulls included, with no checks.
     */
    public CommercialUserSpikeCallBackReq(CommercialUserReq userReq, String tawOrderId, Long recordId) {
        this.userReq = userReq;
        this.tawOrderId = tawOrderId;
        this.recordId = recordId;
    }
}
