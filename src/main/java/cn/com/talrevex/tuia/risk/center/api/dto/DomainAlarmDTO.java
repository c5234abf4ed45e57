/*
 * Serializable data holder with no fields yet, so the Lombok-generated equals, hashCode and
 * toString have no state to use.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class DomainAlarmDTO implements Serializable {

    private static final long serialVersionUID = -7772096397011064661L;
}
