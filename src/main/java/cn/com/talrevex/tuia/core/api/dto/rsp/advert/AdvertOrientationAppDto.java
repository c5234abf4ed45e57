/*
 * Serializable record linking an advert and an orientation package to a string of app ids for a
 * date, with Lombok adding accessors and both constructors.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.advert;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AdvertOrientationAppDto implements Serializable {
    private static final long serialVersionUID = 7961626463826169432L;

    private Long advertId;

    private Long advertOrientationPackageId;

    private String appIds;

    private String curDate;

    /**
     * Starts at 0 only through the no-argument constructor, because the all-arguments constructor
     * assigns whatever is passed, null included.
     */
    private Integer isDefault = 0;

}
