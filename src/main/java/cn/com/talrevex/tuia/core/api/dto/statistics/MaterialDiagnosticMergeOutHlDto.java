/*
 * Holds a material id with CTR and CVR diagnostic result strings; Lombok equality includes
 * BaseDto's fields as well.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class MaterialDiagnosticMergeOutHlDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    private String diagnosticResultCtr;

    private String diagnosticResultCvr;

    private Long materialId;
}
