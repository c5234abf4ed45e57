/*
 * Diagnosis detail entry with a diagnosis id, name and url, plus load time and page size as
 * BigDecimal.
 */
package cn.com.talrevex.tuia.core.api.dto.land;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class LandPageDiagnosisDetailDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long diagnosisId;

    private String name;

    private String url;

    /**
     * BigDecimal equals is scale-sensitive, so 1.0 and 1.00 make two otherwise equal instances
     * unequal.
     */
    private BigDecimal loadTime;

    private BigDecimal pageSize;
}
