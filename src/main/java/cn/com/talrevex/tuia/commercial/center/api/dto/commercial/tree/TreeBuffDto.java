/*
 * Empty class, separate from story.tree's TreeBuffDto of the same name.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.tree;

import java.io.Serializable;

public class TreeBuffDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
