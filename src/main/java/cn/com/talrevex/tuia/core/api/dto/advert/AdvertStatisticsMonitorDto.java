/*
 * Per-account monitoring counts: a name with total and matched numbers as Integers; the class
 * itself does not relate matchNum to totalNum.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertStatisticsMonitorDto implements Serializable {

    private static final long serialVersionUID = 2065252246311309975L;

    private String name;

    private Integer totalNum;

    private Integer matchNum;

    private Long accountId;
}
