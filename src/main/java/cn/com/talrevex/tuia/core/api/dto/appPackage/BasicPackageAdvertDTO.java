/*
 * A serializable record that links a package id to an advert id and an orientation package id.
 * PackageFlowLimitDTO and PackageOrientationDTO extend it without adding fields.
 */
package cn.com.talrevex.tuia.core.api.dto.appPackage;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

@Data
@ToString
public class BasicPackageAdvertDTO implements Serializable{
    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * 内容包id
     */
    private Long packageId;
    /**
     * 广告id
     */
    private Long advertId;
    /**
     * 委托方向包id
     */
    private Long orientationPackageId;

}
