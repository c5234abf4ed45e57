/*
 * Serializable parameter object; Lombok @Data generates equals, hashCode and toString for its
 * fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.prePayInvoiceRecord.params;

import lombok.Data;

import java.io.Serializable;

@Data
public class GainInvoiceTrackingParams implements Serializable {

    private static final long serialVersionUID = 1L;
}
