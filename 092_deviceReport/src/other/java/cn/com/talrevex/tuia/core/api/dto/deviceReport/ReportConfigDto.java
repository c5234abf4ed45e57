/*
 * Holds report filter settings (a trade, a resource tag name and a list of integer conversion
 * types) as a serializable Lombok bean with accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.core.api.dto.deviceReport;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ReportConfigDto implements Serializable {
    private static final long serialVersionUID = 8318755123981756838L;

    private String newTrade;

    private String resoureTagName;

    private List<Integer> backendEffectTypeList;

}
