/*
 * Serializable class carrying only its serialVersionUID.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.user;

import java.io.Serializable;

public class StoryUserDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
