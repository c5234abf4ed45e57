/*
 * Same-package subclass of the core API's AdvertSdkDto that adds no fields, only its own serial
 * version.
 */
package cn.com.tuia.advert.model;

/**
 * SDK settings of an advert, sent with an ADX direct advert.
 */
public class AdvertSdkDto extends cn.com.talrevex.tuia.core.api.dto.advert.AdvertSdkDto {

    private static final long serialVersionUID = 1L;

}
