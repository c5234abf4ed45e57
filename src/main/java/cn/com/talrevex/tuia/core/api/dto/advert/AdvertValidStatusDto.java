/*
 * Valid-status row for an advert, carrying an orderLevel Long alongside the status code.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertValidStatusDto implements Serializable {

    private static final long serialVersionUID = 4224054267804748359L;

    private Long advertId;

    private Long orderLevel;

    private Integer validStatus;
}
