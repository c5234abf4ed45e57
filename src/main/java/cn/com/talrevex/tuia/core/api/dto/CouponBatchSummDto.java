/*
 * Coupon batch with the id, upload record id, inventory, codeContent and codePd fields of
 * CouponBatchDetailDto.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class CouponBatchSummDto implements Serializable {

    private static final long serialVersionUID = 3123747454545981128L;

    private Long uploadRecordId;

    private Long id;

    private Long inventory;

    private String codeContent;

    private String codePd;
}
