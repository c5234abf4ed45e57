/*
 * Empty serializable type; with no fields, Lombok's @Data makes all instances equal.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord;

import lombok.Data;

import java.io.Serializable;

@Data
public class PrePayInvoiceRecordDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
