/*
 * App entry under an advert's orientation package with default, charge type, fees, a target flag,
 * a tag and aeName.
 */
package cn.com.talrevex.tuia.core.api.dto.media;

import lombok.Data;

import java.io.Serializable;

@Data
public class MediaAppInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long appId;

    private Long advertId;

    private Long orientPackageId;

    private Integer isDefault;

    private Integer chargeType;

    private Long fee;

    private Long aFee;

    private Integer isTarget;

    private String advertTag;

    private String aeName;

    /**
     * Written by hand so the bean property stays aFee: Lombok would emit getAFee, which JavaBeans
     * introspection reads as property AFee, and Lombok skips its own accessors because these names
     * already exist.
     */
    public Long getaFee() {
        return aFee;
    }

    public void setaFee(Long aFee) {
        this.aFee = aFee;
    }
}
