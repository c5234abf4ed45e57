/*
 * Serializable Lombok @Data bean carrying only an id and an operator name, with generated
 * accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.core.biz.domain.advertiser;

import lombok.Data;
import java.io.Serializable;

/**
 * An advertiser's advert counts and consumption.
 */
@Data
public class AdvertiserSumInfoDO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String operatorName;
}
