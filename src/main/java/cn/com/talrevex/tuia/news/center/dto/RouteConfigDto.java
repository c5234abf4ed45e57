/*
 * Serializable pair of strings, a route URL and a route image, set and read through plain
 * accessors with no validation.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class RouteConfigDto implements Serializable {

    /**
     * Fixed so that serialized forms stay compatible across builds of this class.
     */
    private static final long serialVersionUID = -575672250141769133L;

    private String routeUrl;

    private String routeImg;

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    public String getRouteImg() {
        return routeImg;
    }

    public void setRouteImg(String routeImg) {
        this.routeImg = routeImg;
    }
}
