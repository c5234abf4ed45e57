/*
 * Serializable tag type whose version id is pinned at 1 for stable streams.
 */
package cn.com.talrevex.tuia.activity.center.api.dto.tag;

import java.io.Serializable;

public class TagGroupCategoryDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
