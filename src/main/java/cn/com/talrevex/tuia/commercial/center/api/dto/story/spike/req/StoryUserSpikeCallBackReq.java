/*
 * Serializable request class holding no fields at all.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.spike.req;

import java.io.Serializable;

public class StoryUserSpikeCallBackReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
