/*
 * Pairs a material id with an integer checkRecord value, serializable with Lombok accessors.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class MaterialCheckRecordDto implements Serializable {

    private static final long serialVersionUID = 1203984269895438998L;

    private Long materialId;

    private Integer checkRecord;
}
