/*
 * Serializable request object carrying an app and slot, each by id and name, plus a date range,
 * with Lombok generating accessors, equality, constructors and a builder.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.flowmanager;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ReqFlowBaseDto implements Serializable {

    private static final long serialVersionUID = 91777783199865422L;
    private Long appId;
    private String appName;
    private Long slotId;
    private String slotName;
    /**
     * Dates stay plain strings, and this class neither parses nor checks their format.
     */
    private String startDate;
    private String endDate;
}
