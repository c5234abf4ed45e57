/*
 * Landing-page audit entry: advert id and name, an auditStatus code and the auditor's name, with
 * BaseDto fields included in equality.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class LandPageAuditDto extends BaseDto {

    private static final long serialVersionUID = 2251857203793896536L;

    private Long advertId;

    private String advertName;

    private Integer auditStatus;

    private String auditor;
}
