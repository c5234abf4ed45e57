/*
 * Lombok value object listing an advert's included and excluded crowd ids as Strings; either list
 * may be null, and the setters keep the caller's list reference.
 */
package cn.com.talrevex.tuia.core.api.dto.orientPkg;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class OrientDataNewDto implements Serializable {

    private static final long serialVersionUID = -944025717257077399L;

/**
    * 广告id
    */
    private Long advertId;

    /**
     * 定向包id
     */
    private List<String> crowdIdList;


    /**
     * 排除定向包id
     */
    private List<String> excludeCrowdIdList;

}
