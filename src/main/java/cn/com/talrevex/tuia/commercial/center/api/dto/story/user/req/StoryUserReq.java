/*
 * Serializable request type with no fields of its own.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.user.req;

import java.io.Serializable;

public class StoryUserReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
