/*
 * Same name, totalNum, matchNum and accountId fields as AdvertStatisticsMonitorDto, but built on
 * BaseDto, so inherited fields join equality.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertStatisticsReportDto extends BaseDto {

    private static final long serialVersionUID = 2249395442907044482L;

    private String name;

    private Integer totalNum;

    private Integer matchNum;

    private Long accountId;
}
