/*
 * Qualification audit page filter offering ids and accountIds lists alongside single accountId,
 * packageStatus and checkStatus values; every field is nullable and unset until assigned.
 */
package cn.com.talrevex.tuia.core.api.dto.req.qualification;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ReqPageQualificationAuditDto implements Serializable {

    private static final long serialVersionUID = -514892827821173146L;

    private List<Long> ids;

    private List<Long> accountIds;

    private Long accountId;

    private Integer packageStatus;

    private Integer checkStatus;
}
