/*
 * Serializable triple of an Integer type, a package id and an advert id, with Lombok-generated
 * accessors.
 */
package cn.com.talrevex.tuia.core.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertPackageDelDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer type;
    private Long packageId;
    private Long advertId;
}
