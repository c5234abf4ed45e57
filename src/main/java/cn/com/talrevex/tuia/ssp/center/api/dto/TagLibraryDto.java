/*
 * Serializable tag tree node linked to its parent by pid and to nested nodes by child.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class TagLibraryDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Generated equals, hashCode and toString recurse through this list, so a cyclic tree
     * overflows the stack.
     */
    private List<TagLibraryDto> child;

    private Long id;

    private Long pid;

    private String title;
}
