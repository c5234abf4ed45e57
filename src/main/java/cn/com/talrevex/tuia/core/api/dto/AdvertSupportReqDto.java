/*
 * Request filter naming adverts singly or as a list, with an orient id, an app id list and a start
 * date.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;

@Data
public class AdvertSupportReqDto implements Serializable {

    private static final long serialVersionUID = 180774404221236122L;

    private List<Long> advertIds;

    private Date startDate;

    private Long advertId;

    private Long orientId;

    private List<Long> appIds;
}
