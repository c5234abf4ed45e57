/*
 * One batch of coupon codes: codeContent and codePd, total and current inventory, a recycling
 * flag, and the uploaded file's name, path and upload record id.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class CouponBatchDetailDto implements Serializable {

    private static final long serialVersionUID = 2754130369328709729L;

    private Boolean recycling;

    private String codeContent;

    private String codePd;

    private Long curInventory;

    private Long inventory;

    private Long id;

    private String fileName;

    private String path;

    private Long uploadRecordId;
}
