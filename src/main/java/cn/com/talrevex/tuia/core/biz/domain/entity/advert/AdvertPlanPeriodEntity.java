/*
 * Has no instance fields, so Lombok generates no accessors and equals has nothing to compare.
 */
package cn.com.talrevex.tuia.core.biz.domain.entity.advert;

import lombok.Data;
import java.io.Serializable;

/**
 * An advert's launch period as the period queries return it.
 */
@Data
public class AdvertPlanPeriodEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
