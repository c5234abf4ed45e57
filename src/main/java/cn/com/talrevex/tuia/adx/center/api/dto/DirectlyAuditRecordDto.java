/*
 * Serializable record of one direct audit, with ids, serial and material numbers, adx type,
 * status, remark and timestamps; Lombok @Data generates accessors, equals and hashCode.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class DirectlyAuditRecordDto implements Serializable {

    private static final long serialVersionUID = 2435323273039573929L;

    private Long id;
    private Long resourceIdeaId;
    private String serialNumber;
    private String materialId;
    private Integer adxType;
    /**
     * The status is a Byte, so any value stored here must fit in -128 to 127.
     */
    private Byte auditStatus;
    private String remark;
    private Date auditOn;
    private String auditId;
    private Date gmtCreate;
    private Date gmtModified;
    private Long directlyAuditId;
    /**
     * 内容行业id
     */
    private Long adTypeId;

}
