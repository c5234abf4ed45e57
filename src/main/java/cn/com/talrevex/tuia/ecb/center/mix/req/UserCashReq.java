/*
 * Serializable request object carrying a user id, cash amount, business type and creation time,
 * with Lombok generating accessors.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class UserCashReq implements Serializable{
    /**
     * A fixed serial version keeps serialized instances readable after compatible class changes.
     */
    private static final long serialVersionUID = 4188014938394616193L;
    /**
     * 用户id
     */
    private Long baseUserId;

    /**
     * 现金金额
     */
    private Integer cashAmount;

    /**
     * 业务类型
     */
    private Integer businessType;
    /**
     * 创建时间
     */
    private Date gmtCreate;
}
