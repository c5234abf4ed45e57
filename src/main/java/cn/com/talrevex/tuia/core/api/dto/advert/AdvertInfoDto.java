/*
 * Advert name, promote URL and a boxed Boolean abate flag, which can be true, false or null.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertInfoDto implements Serializable {

    private static final long serialVersionUID = 30895873392050269L;

    private String advertName;

    private Boolean abate;

    private String promoteURL;
}
