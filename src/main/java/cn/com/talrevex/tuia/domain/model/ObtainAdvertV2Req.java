/*
 * Adds no members; it only subtypes ObtainAdvertReq and inherits all its state.
 */
package cn.com.talrevex.tuia.domain.model;

import cn.com.tuia.advert.model.ObtainAdvertReq;

public class ObtainAdvertV2Req extends ObtainAdvertReq {

}
