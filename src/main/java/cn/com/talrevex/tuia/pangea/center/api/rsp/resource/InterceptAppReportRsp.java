/*
 * Holds one intercept report row for a single app and slot, adding their ids, names and a date
 * string to the inherited report fields.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.resource;

import lombok.Data;

import java.io.Serializable;

@Data
public class InterceptAppReportRsp extends InterceptReportRsp implements Serializable {

    private static final long serialVersionUID = 380988989939784133L;

    private Long appId;

    private String appName;

    private Long slotId;

    private String slotName;

    /**
     * Date kept as text rather than a date type.
     */
    private String curDateString;
}
