/*
 * Links one advert to a package, keeping both the package id and the advertiser's own package id;
 * Lombok generates the accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.advert.pack;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicAdvertPackageDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long packageId;                   //定向/限流包id
    private Long advertId;                    //广告id
    private Long orientationPackageId;        //广告主定向/限流包id


}
