/*
 * Links an advert to an app package; Lombok generates the rest, and bindAllOrient, a primitive
 * int, defaults to 0.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PackageAdvertDO {
    private Long advertId;

    private Long appPackageId;

    private int bindAllOrient;

    private Integer mediaType;
}
