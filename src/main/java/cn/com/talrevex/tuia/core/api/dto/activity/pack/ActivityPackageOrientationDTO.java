/*
 * Adds no fields and uses every field inherited from BasicActivityPackageAdvertDTO under its own
 * type.
 */
package cn.com.talrevex.tuia.core.api.dto.activity.pack;

import lombok.Data;

@Data
public class ActivityPackageOrientationDTO extends BasicActivityPackageAdvertDTO {


}
