/*
 * Serializable request linking an orient package ID to a third-party people package ID and type;
 * Lombok derives getPkg_type and setPkg_type from the snake_case field name.
 */
package cn.com.talrevex.tuia.core.api.dto.req.orientPkg;

import lombok.Data;

import java.io.Serializable;

/**
 * 关联人群ID dto
 */
@Data
public class QueryOrientPkgNewReq implements Serializable {

    /**
     *  人群包ID
     */
    private Integer orientPkgId;
    /**
     * 第三方人群ID
     */
    private String peoplePkgId;
    /**
     * 第三方包类型
     */
    private Integer pkg_type;

    private static final long serialVersionUID = -5076794477098894808L;
}
