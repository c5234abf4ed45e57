/*
 * Holds advertId, packageId and curDate alongside registePv and startPv counts, all nullable.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.data;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class AdvertPackageDayData implements Serializable {

    private static final long serialVersionUID = 1072329735486592770L;

    private Long advertId;

    private Date curDate;

    private Long packageId;

    private Long registePv;

    private Long startPv;
}
