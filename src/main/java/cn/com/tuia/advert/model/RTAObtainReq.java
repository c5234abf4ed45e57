/*
 * Declares no fields or methods, so an instance carries no request data of its own.
 */
package cn.com.tuia.advert.model;

import java.io.Serializable;

/**
 * Request of a device's RTA DMP tags.
 */
public class RTAObtainReq implements Serializable {

    private static final long serialVersionUID = 1L;

}
