/*
 * Tag node linked to its parent; generated equals, hashCode and toString recurse up the parent
 * chain, so that chain must not loop.
 */
package cn.com.talrevex.tuia.core.api.dto.risk;

import lombok.Data;

import java.io.Serializable;

@Data
public class TagBaseDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tagName;

    private String tagNum;

    private Integer tagLeave;

    private TagBaseDto parent;
}
