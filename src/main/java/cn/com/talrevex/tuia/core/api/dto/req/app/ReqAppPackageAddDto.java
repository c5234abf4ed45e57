/*
 * Creation request for an app package with name, description, regular and reportRef Strings and an
 * ssoAccountId.
 */
package cn.com.talrevex.tuia.core.api.dto.req.app;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqAppPackageAddDto implements Serializable {

    private static final long serialVersionUID = -102974965865858032L;

    private String description;

    private String name;

    private String regular;

    private String reportRef;

    private Long ssoAccountId;
}
