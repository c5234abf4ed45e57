/*
 * Request bean selecting dictionary entries by type, business space and platform; Lombok generates
 * its accessors.
 */
package cn.com.talrevex.tuia.domain.manager.api.model.req;

import java.io.Serializable;

import lombok.Data;

@Data
public class DomainDictionaryReq implements Serializable {
    /**
     * 字典类型
     */
    private String dictionary;
    /**
     * 业务空间
     */
    private String space;


    /**
     * 平台
     */
    private Integer platForm;
}
