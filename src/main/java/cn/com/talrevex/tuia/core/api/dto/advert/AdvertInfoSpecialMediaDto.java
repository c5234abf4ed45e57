/*
 * Advert summary for special media: id, name, industry string, advertVaildStatus code, AE name,
 * budget as a Long and landing URL.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertInfoSpecialMediaDto implements Serializable {

    private static final long serialVersionUID = 1520206710692014037L;

    private Long advertId;

    private String advertName;

    private String advertIndustry;

    private Integer advertVaildStatus;

    private String aeName;

    private Long budget;

    private String landUrl;
}
