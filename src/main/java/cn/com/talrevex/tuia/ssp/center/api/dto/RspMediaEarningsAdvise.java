/*
 * Serializable Lombok bean holding a list of media earnings entries and a nullable Boolean flag.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class RspMediaEarningsAdvise implements Serializable{

    private List<RspMediaEarnings> unusualMediaApps;
    /**
     * Boxed Boolean, so null is possible besides true and false.
     */
    private Boolean isHistoryHigher;

}
