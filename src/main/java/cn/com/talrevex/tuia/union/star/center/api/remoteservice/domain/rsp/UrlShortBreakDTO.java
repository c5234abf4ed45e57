/*
 * Serializable DTO whose only member is its serialVersionUID.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp;

import java.io.Serializable;

public class UrlShortBreakDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
