/*
 * App package query by one appId or a list of appIds, app and package names, description,
 * ssoAccountId and isJobUpdate; currentPage is a Long while pageSize is an Integer.
 */
package cn.com.talrevex.tuia.core.api.dto.req.app;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ReqAppPackageQueryDto implements Serializable {

    private static final long serialVersionUID = 809218405958079589L;

    private Integer isJobUpdate;

    private Long appId;

    private List<Long> appIds;

    private String appName;

    private Long currentPage;

    private String description;

    private String name;

    private Integer pageSize;

    private Long ssoAccountId;
}
