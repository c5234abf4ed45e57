/*
 * Serializable pair of an advert id and its modification time, with @Data accessors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ActivityAdvertDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Date gmtModified;
}
