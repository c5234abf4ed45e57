/*
 * Coupon recovery log query with no criteria fields, only its version id.
 */
package cn.com.talrevex.tuia.core.api.dto.advert.req;

import java.io.Serializable;
import lombok.Data;

@Data
public class ReqQueryCouponRecoveryLogDto implements Serializable {

    private static final long serialVersionUID = 80399469656592792L;
}
