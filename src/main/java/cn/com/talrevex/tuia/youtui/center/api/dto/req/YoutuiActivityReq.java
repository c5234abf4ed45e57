package cn.com.talrevex.tuia.youtui.center.api.dto.req;

import java.io.Serializable;

/**
 * Serializable request type whose body holds only serialVersionUID.
 */
public class YoutuiActivityReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
