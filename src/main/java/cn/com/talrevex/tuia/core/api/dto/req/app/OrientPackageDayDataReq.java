/*
 * Daily data request for an advertId and a packageId over String start and end dates, with a list
 * of appIds.
 */
package cn.com.talrevex.tuia.core.api.dto.req.app;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class OrientPackageDayDataReq implements Serializable {

    private static final long serialVersionUID = 1006714596950504263L;

    private Long advertId;

    private String endDate;

    private Long packageId;

    private List<Long> appIds;

    private String startDate;
}
