/*
 * Landing page row with its own id, an advert id, a url and an md5Url.
 */
package cn.com.talrevex.tuia.core.api.dto.land;

import lombok.Data;

import java.io.Serializable;

@Data
public class LandPageDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long advertId;

    private String url;

    private String md5Url;
}
