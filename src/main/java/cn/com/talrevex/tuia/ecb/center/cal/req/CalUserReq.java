/*
 * Empty Serializable Lombok request holding only serialVersionUID 1.
 */
package cn.com.talrevex.tuia.ecb.center.cal.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class CalUserReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
