/*
 * Holds the fields shared by the landing-page row subclasses, which include them in their equality
 * through callSuper = true.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics;

import java.util.Date;
import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertLandingPageBaseDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Integer orientationType;

    private Integer target;

    private Date curDate;
}
