/*
 * Adds no fields to BaseDto; equals and hashCode still call the BaseDto versions because callSuper
 * is true.
 */
package cn.com.talrevex.tuia.core.api.dto.region;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class RegionAliasDto extends BaseDto {

    private static final long serialVersionUID = 1L;
}
