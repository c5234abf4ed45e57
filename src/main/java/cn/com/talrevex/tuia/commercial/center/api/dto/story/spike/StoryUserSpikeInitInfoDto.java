/*
 * Serializable class with no fields beyond serialVersionUID.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.spike;

import java.io.Serializable;

public class StoryUserSpikeInitInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
