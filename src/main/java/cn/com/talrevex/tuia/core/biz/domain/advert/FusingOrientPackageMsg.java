/*
 * Serializable Lombok @Data message carrying an advert id, an id and a type code; Lombok generates
 * its accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import lombok.Data;
import java.io.Serializable;

/**
 * A message that an orientation package is fused (stopped) or back.
 */
@Data
public class FusingOrientPackageMsg implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long id;

    private Integer type;
}
