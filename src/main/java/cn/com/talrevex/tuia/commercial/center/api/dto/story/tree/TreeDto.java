/*
 * Empty class, separate from commercial.tree's TreeDto of the same name.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.tree;

import java.io.Serializable;

public class TreeDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
