/*
 * Lombok supplies the accessors; rowStart is not derived from currentPage and pageSize here, so
 * the caller must keep the three consistent.
 */
package cn.com.talrevex.tuia.core.biz.domain.entity.qualification;

import java.util.List;

import lombok.Data;
import java.io.Serializable;

/**
 * A query of qualification resources.
 */
@Data
public class QualificationResourceEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> ids;

    private Integer currentPage;

    private Integer pageSize;

    private Integer rowStart;

    private Long parentId;

    private String qualificationName;

    private Integer status;
}
