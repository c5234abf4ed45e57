/*
 * Serializable request carrying an advert id, an advert name and an aeId, with getters, setters
 * and equality generated by Lombok @Data.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.interflow.dto.advert.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class ApplyDetailReq implements Serializable {

    private Long advertId;

    private String advertName;

    private Long aeId;

    private static final long serialVersionUID = 1L;
}
