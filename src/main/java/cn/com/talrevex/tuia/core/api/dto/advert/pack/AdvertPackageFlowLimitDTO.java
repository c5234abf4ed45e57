/*
 * Declares a data type that adds no fields of its own, so it carries exactly what
 * BasicAdvertPackageDTO holds.
 */
package cn.com.talrevex.tuia.core.api.dto.advert.pack;

import lombok.Data;

@Data
public class AdvertPackageFlowLimitDTO extends BasicAdvertPackageDTO {
}
