/*
 * Serializable Lombok data holder for a tag relation; sub id, category id, relation type and tag
 * id each come in single and list form, so one object can carry one value or a batch.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.tag;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class TagRelationDTO implements Serializable {

    private Long id;

    private Long subId;

    private List<Long> subIds;

    private Integer subType;

    private Long categoryId;

    private List<Long> categoryIds;

    private Integer relationType;

    private List<Integer> relationTypes;

    private Long groupId;

    private Long tagId;

    private List<Long> tagIds;

    private Integer tagsTakeIntersection;

    /**
     * Holds full tag objects, while tagIds holds only ids.
     */
    private List<TuiaTagDTO> tuiaTagDTOS;
}
