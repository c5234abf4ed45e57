/*
 * Serializable Lombok data holder tying a list of tag ids to one mapping id.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.tag;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class TuiaTagAddMappingDTO implements Serializable {

    private Long id;

    private List<Long> tagIds;

    /**
     * Enforced only where Bean Validation runs; id and tagIds carry no constraint.
     */
    @NotNull(message = "所属标签映射不能为空")
    private Long mappingId;
}
