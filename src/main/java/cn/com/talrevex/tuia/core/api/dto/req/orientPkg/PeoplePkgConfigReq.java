/*
 * Serializable request describing one people package by its third-party ID and three integer codes
 * for package, orientation and creation type; Lombok @Data supplies its accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.req.orientPkg;

import lombok.Data;

import java.io.Serializable;

/**
 * 人群操作需求对象
 */
@Data
public class PeoplePkgConfigReq implements Serializable {
    private static final long serialVersionUID = 6938236485269705396L;

    //第三方人群ID
    private String peoplePkgId;

    //包类型
    private Integer pkgType;

    //人群方向
    private Integer orientType;

    //创建类型
    private Integer createType;
}
