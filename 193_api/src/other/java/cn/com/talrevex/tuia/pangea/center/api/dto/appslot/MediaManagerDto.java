/*
 * Serializable record that ties a media id to a manager's id, name and numeric type. Lombok
 * generates the accessors, equals/hashCode, both constructors and a builder.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.appslot;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.lang.builder.ToStringBuilder;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class MediaManagerDto implements  Serializable {

    private static final long serialVersionUID = 3070939046156494326L;

    private Long mediaId;

    private Long managerId;

    private String managerName;

    private Integer managerType;

    public String toString(){
        return ToStringBuilder.reflectionToString(this);
    }
}
