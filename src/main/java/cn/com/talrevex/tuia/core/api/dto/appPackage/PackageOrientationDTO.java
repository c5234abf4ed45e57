/*
 * Adds no fields to BasicPackageAdvertDTO and reuses its inherited package and advert fields as
 * they are.
 */
package cn.com.talrevex.tuia.core.api.dto.appPackage;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class PackageOrientationDTO extends BasicPackageAdvertDTO {
}
