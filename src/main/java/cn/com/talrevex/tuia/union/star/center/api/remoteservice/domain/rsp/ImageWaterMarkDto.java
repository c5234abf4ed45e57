/*
 * Serializable type whose body is just its serialVersionUID constant.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp;

import java.io.Serializable;

public class ImageWaterMarkDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
