/*
 * Holds only totalCoupon and totalClick counts; no ratio between them is computed here.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import lombok.Data;

import java.io.Serializable;

@Data
public class RspAdvertCouponPercent implements Serializable {

    private static final long serialVersionUID = 284738085696742414L;

    private Long totalCoupon;

    private Long totalClick;
}
