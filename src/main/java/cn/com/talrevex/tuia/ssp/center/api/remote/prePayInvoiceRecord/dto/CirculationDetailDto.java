/*
 * Serializable detail object whose equals, hashCode and toString come from Lombok @Data.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.prePayInvoiceRecord.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class CirculationDetailDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
