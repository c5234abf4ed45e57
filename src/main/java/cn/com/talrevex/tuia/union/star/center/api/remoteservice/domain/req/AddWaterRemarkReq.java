/*
 * Serializable request holding two link strings; Lombok's @Data generates their accessors, equals,
 * hashCode and toString.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class AddWaterRemarkReq implements Serializable {

    /**
     * A fixed ID keeps serialized forms compatible after recompiling.
     */
    private static final long serialVersionUID = -4974422980054931958L;
    /**
     * 原始链接
     */
    private String originUrl ;

    /**
     * 水印链接
     */
    private String waterRemarkUrl;

}
