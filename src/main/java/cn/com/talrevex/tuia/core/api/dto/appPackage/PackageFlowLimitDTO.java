/*
 * Adds no fields to BasicPackageAdvertDTO and reuses its id, package and advert fields unchanged.
 */
package cn.com.talrevex.tuia.core.api.dto.appPackage;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class PackageFlowLimitDTO extends BasicPackageAdvertDTO {
}
