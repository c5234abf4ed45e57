/*
 * Diagnosis result for a page: a load type plus load time, page size and white screen time.
 */
package cn.com.talrevex.tuia.core.api.dto.land;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class LandPageDiagnosisDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long pageId;

    private Integer loadType;

    private BigDecimal loadTime;

    /**
     * pageSize is a BigDecimal measurement here, not a paging size.
     */
    private BigDecimal pageSize;

    private BigDecimal whiteScreenTime;
}
