/*
 * Records one filtered package of an advert; filterType is a text code, and the all-arguments
 * constructor takes advertId, orientationId, filterType in that order.
 */
package cn.com.talrevex.tuia.domain.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Why one package of an advert was filtered out: the advert, the package and the filter type code.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AdvertFilterType implements Serializable {

    private static final long serialVersionUID = 6020342410945718239L;

    private Long advertId;

    private Long orientationId;

    private String filterType;
}
