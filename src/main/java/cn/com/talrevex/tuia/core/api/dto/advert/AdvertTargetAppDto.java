/*
 * Targeting row: advert id, orientation package id, app ids held in one String, and an Integer
 * isDefault code.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertTargetAppDto implements Serializable {

    private static final long serialVersionUID = 1470495717538782015L;

    private Long advertId;

    private String appIds;

    private Long orientPkgId;

    private Integer isDefault;
}
