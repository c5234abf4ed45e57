/*
 * Serializable Lombok bean pairing an industry name with that industry's deduction total.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class SubTractFeeDetailDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 行业名称
     */
    private String industryName;
    /**
     * 减免总额
     */
    private Long subtractFee;
}
