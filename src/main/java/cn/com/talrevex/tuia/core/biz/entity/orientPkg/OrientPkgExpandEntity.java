/*
 * Holds one advert id for a settings query; Lombok writes the accessors.
 */
package cn.com.talrevex.tuia.core.biz.entity.orientPkg;

import lombok.Data;
import java.io.Serializable;

/**
 * A query of orientation package settings.
 */
@Data
public class OrientPkgExpandEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    /**
     * The no-argument constructor leaves advertId null until a setter fills it.
     */
    public OrientPkgExpandEntity() {
    }

    public OrientPkgExpandEntity(Long advertId) {
        this.advertId = advertId;
    }
}
