/*
 * Serializable value object that links one ideaId to a list of unit ids; Lombok generates getters,
 * setters, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.algo.engine.api.req.v4;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class IdeaUnitDTO implements Serializable {

    private static final long serialVersionUID = -6011116447273116007L;

    /**
     * 创意id
     */
    private Long ideaId;

    /**
     * 单元id列表
     */
    private List<Long> unitIdList;

}
