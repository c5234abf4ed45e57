/*
 * Serializable Lombok value object pairing an advert with one people package id, package type and
 * orientation type.
 */
package cn.com.talrevex.tuia.core.api.dto.orientPkg;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertOrientDataNewDto implements Serializable {

    private static final long serialVersionUID = 485471496641359807L;


    private Long advertId;

    private String peoplePkgId;

    private Integer pkgType;

    private Integer orientType;
}
