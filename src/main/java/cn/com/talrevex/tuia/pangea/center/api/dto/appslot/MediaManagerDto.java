/*
 * Holds one media's steward record as a serializable value object; Lombok generates the accessors,
 * equals and hashCode, both constructors and a builder.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.appslot;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 媒体对象管家dto
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class MediaManagerDto implements Serializable {
    private static final long serialVersionUID = 3070939046156494326L;

    private Long mediaId;
    //管家对应的员工id
    private Long managerId;
    //管家姓名
    private String managerName;
    //管家身份
    private Integer managerType;

    @Override
    public String toString() {
        // Commons Lang reads the fields by reflection at runtime, so fields added later appear in
        // the output without changing this method.
        return ToStringBuilder.reflectionToString(this);
    }
}
