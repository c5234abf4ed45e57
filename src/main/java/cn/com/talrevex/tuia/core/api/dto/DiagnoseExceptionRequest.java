/*
 * Query input that filters adverts by one advert id, an id list or a name, within a start and end
 * date.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;

@Data
public class DiagnoseExceptionRequest implements Serializable {

    private static final long serialVersionUID = 2744325098466502782L;

    private String advertName;

    private List<Long> advertIds;

    private Date startDate;

    private Date endDate;

    private Long advertId;
}
