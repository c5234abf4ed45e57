/*
 * Adds no fields to ObtainAdvertReq; it only gives direct-page requests a type of their own.
 */
package cn.com.tuia.advert.model;

/**
 * Ad request of a direct (landing) page.
 */
public class ObtainDirectAdvertReq extends ObtainAdvertReq {

    private static final long serialVersionUID = 1L;

}
