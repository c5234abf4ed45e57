/*
 * Query extending BaseQueryDto with an id list and a group-by field name; Lombok @Data generates
 * its accessors.
 */
package cn.com.talrevex.tuia.ssp.center.api.query;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;
import lombok.Data;

import java.util.List;

@Data
public class SdkAggreCrashLogQuery extends BaseQueryDto {
    //卡顿日志id列表
    private List<Long> crashIdList;
    //group by字段
    private String groupField;
}
