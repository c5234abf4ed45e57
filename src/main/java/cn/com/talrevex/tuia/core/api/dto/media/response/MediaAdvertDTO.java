/*
 * Pairs a slot id with an advert id, both boxed Long values.
 */
package cn.com.talrevex.tuia.core.api.dto.media.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class MediaAdvertDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long slotId;
    private Long advertId;
}
