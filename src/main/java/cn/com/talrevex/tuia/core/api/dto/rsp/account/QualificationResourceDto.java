/*
 * Tree node: children holds nested nodes of the same type, alongside id, parentId and
 * qualificationName; generated equals, hashCode and toString walk the children recursively.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.account;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class QualificationResourceDto implements Serializable {

    private static final long serialVersionUID = -461071851435948187L;

    private List<QualificationResourceDto> children;

    private Long id;

    private Long parentId;

    private String qualificationName;
}
