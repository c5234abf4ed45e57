/*
 * Request for the statistics of a list of advertIds between startTime and endTime, both
 * java.util.Date values.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class ReqGetAdvertStatisDataDto implements Serializable {

    private static final long serialVersionUID = -64300216808222404L;

    private List<Long> advertIds;

    private Date startTime;

    private Date endTime;
}
