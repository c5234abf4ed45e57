/*
 * Request holding an id, an integer auditResult, a list of materialIds, a rejectReason text and an
 * auditor string.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class PromoteTestCheckReq implements Serializable {

    private static final long serialVersionUID = -32768707665729567L;

    private Long id;

    private Integer auditResult;

    private List<Long> materialIds;

    private String rejectReason;

    private String auditor;
}
