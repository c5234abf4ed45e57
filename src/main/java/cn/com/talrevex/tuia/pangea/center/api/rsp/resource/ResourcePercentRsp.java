/*
 * Serializable response pairing a resource ID with its allocated traffic share; Lombok generates
 * accessors, equals and hashCode.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.resource;

import lombok.Data;

import java.io.Serializable;

/**
 * 流量构成DTO对象
 *
 */
@Data
public class ResourcePercentRsp implements Serializable{
    /**
     * Explicit ID means Java serialization does not derive one from the class structure.
     */
    private static final long serialVersionUID = -7990779302656410219L;

    /**
     * 资源ID
     */
    private Long resourceId;

    /**
     * 分配流量占比
     */
    private Integer flowPercent;

}
