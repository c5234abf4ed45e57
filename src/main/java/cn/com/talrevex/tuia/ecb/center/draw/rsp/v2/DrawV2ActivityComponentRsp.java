/*
 * Serializable @Data response class with no component fields, only serialVersionUID declared.
 */
package cn.com.talrevex.tuia.ecb.center.draw.rsp.v2;

import lombok.Data;

import java.io.Serializable;

@Data
public class DrawV2ActivityComponentRsp implements Serializable {

    private static final long serialVersionUID = 1L;
}
