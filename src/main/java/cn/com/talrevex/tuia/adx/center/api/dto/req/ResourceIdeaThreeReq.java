/*
 * Request object that carries record fields, list filters and flags for a paged query, with the
 * paging itself inherited from ReqPageQuery.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.req;

import cn.com.talrevex.tuia.adx.center.api.req.ReqPageQuery;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;
import java.util.List;

/**
 * Lombok's builder here only sets fields declared in this class, so paging values from
 * ReqPageQuery must be set on the built object afterwards.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ResourceIdeaThreeReq extends ReqPageQuery {

    private static final long serialVersionUID = -2672630360674438635L;

    /**
     * id
     **/
    private Long id;


    /**
     * 素材创意Id
     **/
    private Long resourceIdeaId;


    private String serialNumber;


    /**
     * 素材id
     **/
    private String materialId;


    /**
     * 流量方id
     **/
    private Integer adxType;


    /**
     * 审核状态
     **/
    private Byte auditStatus;


    /**
     * 审核不通过原因
     **/
    private String message;


    /**
     * 审核时间
     **/
    private Date auditOn;


    /**
     * 审核人ID
     **/
    private String auditId;


    /**
     * 创建日期
     **/
    private Date gmtCreate;


    /**
     * 修改日期
     **/
    private Date gmtModified;

    private Long directlyAuditId;

    /**
     * 版位类型id
     */
    private Long adTypeId;

    private List<Long> resourceIdeaIds;

    /**
     * These wrapper Booleans start as null, unlike primitives, so an unset flag stays distinct
     * from false.
     */
    private Boolean orderIdNotEmpty;

    private Boolean initStatus;

    private Boolean orderByAuditOn;

    private List<Byte> auditStatusList;

}
