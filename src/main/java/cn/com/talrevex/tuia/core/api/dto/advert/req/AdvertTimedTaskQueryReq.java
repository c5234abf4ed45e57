/*
 * Serializable request that identifies timed tasks by advert id and orient package id. Lombok
 * @Data generates its getters, setters, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.core.api.dto.advert.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertTimedTaskQueryReq implements Serializable {

    private static final long serialVersionUID = 1862707943873540083L;

    private Long advertId;

    private Long orientPkgId;
}
