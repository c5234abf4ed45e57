/*
 * Adds no fields to ObtainAdvertRsp; it only gives direct-page responses a type of their own.
 */
package cn.com.tuia.advert.model;

/**
 * The advert served for a direct page.
 */
public class ObtainDirectAdvertRsp extends ObtainAdvertRsp {

    private static final long serialVersionUID = 1L;

}
