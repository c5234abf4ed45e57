/*
 * One app's application to run an advert: apply id and date, status, refusal reason and remark. It
 * also holds targeting package ids joined in one string, and consume, cpc, cvr and arpu as Double
 * figures, plus BaseDto's fields.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.util.Date;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class MediaAdvertApplyDetailDto extends BaseDto {

    private static final long serialVersionUID = 297001066580559708L;

    private Long applyId;

    private Long appId;

    private Long advertId;

    private String advertName;

    private Long ae;

    private String orientPackageIds;

    private Date applyDate;

    private Integer applyStatus;

    private String refuseReason;

    private String remark;

    private Double consume;

    private Double cpc;

    private Double cvr;

    private Double arpu;
}
