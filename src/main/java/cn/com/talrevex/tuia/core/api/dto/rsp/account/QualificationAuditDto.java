/*
 * Stored qualification audit record joining account, trade and contact data (aeDingid, sellDingid,
 * aeEmail, sellEmail) with its QualificationPackageDto list. The static compareIfUpdate checks an
 * edited ReqQualificationAuditDto against this record on the four qualification fields only.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.account;

import cn.com.talrevex.tuia.core.api.dto.req.qualification.ReqQualificationAuditDto;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@Data
public class QualificationAuditDto implements Serializable {

    private static final long serialVersionUID = 327773191069732802L;

    private List<QualificationPackageDto> packageList;

    private Long accountId;

    private String accountName;

    private String aeDingid;

    private Long id;

    private Long qualificationId;

    private String qualificationName;

    private String qualificationUrl;

    private String qualificationValidity;

    private String sellDingid;

    private String tradeName;

    private String aeEmail;

    private String sellEmail;

    private Long tradeId;

    /**
     * 编辑后的资质与库中原记录比较，原记录不存在或资质id、名称、链接、有效期任一不同即视为有更新
     */
    public static boolean compareIfUpdate(ReqQualificationAuditDto edited, QualificationAuditDto stored) {
        // edited is read without a null check, so it must be non-null; stored may be null.
        if (stored == null) {
            return true;
        }
        // Objects.equals treats two nulls as equal: both sides with id 7, the same name and URL
        // and null validity give false, while changing only the URL gives true. Other fields such
        // as checkStatus, accountId or packageList never make the result true.
        return !Objects.equals(edited.getQualificationId(), stored.getQualificationId())
                || !Objects.equals(edited.getQualificationName(), stored.getQualificationName())
                || !Objects.equals(edited.getQualificationUrl(), stored.getQualificationUrl())
                || !Objects.equals(edited.getQualificationValidity(), stored.getQualificationValidity());
    }
}
