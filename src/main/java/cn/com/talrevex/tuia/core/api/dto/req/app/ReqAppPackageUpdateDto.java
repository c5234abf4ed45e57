/*
 * Update request for the app package with this id, carrying new values for appRegular, the appIds
 * list, name, description, reportRef and ssoAccountId.
 */
package cn.com.talrevex.tuia.core.api.dto.req.app;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ReqAppPackageUpdateDto implements Serializable {

    private static final long serialVersionUID = 100210836471705531L;

    private Long id;

    private String appRegular;

    private List<Long> appIds;

    private String description;

    private String name;

    private String reportRef;

    private Long ssoAccountId;
}
