package cn.com.tuia.advert.model;

import java.io.Serializable;

/**
 * App of an advert, sent with an ADX direct advert.
 */
public class AdvertAppInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

}
