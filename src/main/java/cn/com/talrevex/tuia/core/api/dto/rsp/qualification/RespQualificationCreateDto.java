/*
 * Serializable Lombok @Data holder for an advert's direct-client name, qualification URL and name,
 * and AE and sell names; it extends BaseQueryReq, and Lombok's generated equals and hashCode
 * compare only the fields declared here.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.qualification;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;
import lombok.Data;

import java.io.Serializable;

/**
 * 直客管理列表dto
 */
@Data
public class RespQualificationCreateDto extends BaseQueryReq implements Serializable {

    private static final long serialVersionUID = -8390306984172894308L;
    /**
     * 广告id
     */
    private Long advertId;
    /**
     * 直客名称
     */
    private String advertiserName;
    /**
     * 资质url
     */
    private String qualificationUrl;
    /**
     * 资质名称
     */
    private String qualificationName;
    /**
     * AE姓名
     */
    private String aeName;
    /**
     * 销售姓名
     */
    private String sellName;


}
