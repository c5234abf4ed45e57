/*
 * Extends BaseDto without adding fields, so Lombok equality depends only on BaseDto's equals
 * through callSuper.
 */
package cn.com.talrevex.tuia.core.api.dto.testMaterial;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class NewMaterialFeatureDto extends BaseDto {

    private static final long serialVersionUID = 1L;
}
