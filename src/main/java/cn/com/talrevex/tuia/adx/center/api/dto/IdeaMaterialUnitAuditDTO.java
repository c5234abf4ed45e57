/*
 * Records an idea bound to a unit together with its audit details: audit and submit ids,
 * byte-coded status and adx type, a remark, and audit and expiry times.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class IdeaMaterialUnitAuditDTO implements Serializable{

    private Long id;

    private Long ideaId;

    private Long unitId;

    private Integer bindStatus;

    private Date gmtCreate;

    private Date gmtModified;

    private String auditId;

    private Byte auditStatus;

    private Date expireTime;

    private String remark;

    private Date auditDate;

    private Byte adxType;

    private String submitId;

}
