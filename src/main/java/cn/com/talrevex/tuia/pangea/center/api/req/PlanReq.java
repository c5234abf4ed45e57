/*
 * Serializable request type that takes every query field from BaseQueryReq and adds none.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class PlanReq extends BaseQueryReq implements Serializable {

}
