/*
 * Edited qualification audit record: id, accountId, checkStatus, enterCheckTime and the
 * qualification's id, name, URL and validity text, whose last four
 * QualificationAuditDto.compareIfUpdate checks against the stored record.
 */
package cn.com.talrevex.tuia.core.api.dto.req.qualification;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ReqQualificationAuditDto implements Serializable {

    private static final long serialVersionUID = -570680661854306477L;

    /** 待审核，同 QualificationAuditStatus.WAIT */
    public static final int CHECK_STATUS_WAIT = 0;

    /** 审核拒绝，同 QualificationAuditStatus.REFUSE */
    public static final int CHECK_STATUS_REFUSE = 2;

    private Date enterCheckTime;

    private Long accountId;

    private Long id;

    private Integer checkStatus;

    private Long qualificationId;

    private String qualificationName;

    private String qualificationUrl;

    private String qualificationValidity;
}
