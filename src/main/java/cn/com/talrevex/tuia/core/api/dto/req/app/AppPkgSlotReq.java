/*
 * Paged request for an appPackageId whose slotIds arrive as one String, not a list.
 */
package cn.com.talrevex.tuia.core.api.dto.req.app;

import lombok.Data;

import java.io.Serializable;

@Data
public class AppPkgSlotReq implements Serializable {

    private static final long serialVersionUID = 97375760490817248L;

    private Long appPackageId;

    private Integer currentPage;

    private Integer pageSize;

    private String slotIds;
}
