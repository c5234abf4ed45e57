/*
 * Serializable base that holds a record id plus package, advert and orientation package ids as
 * nullable Longs, with Lombok accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.activity.pack;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicActivityPackageAdvertDTO implements Serializable {


    private static final long serialVersionUID = 1L;

    private Long id;




    private Long packageId;


    private Long advertId;

    private Long orientationPackageId;
}
