/*
 * Empty Serializable class; serialVersionUID stays 1 for stream compatibility.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd;

import java.io.Serializable;

public class PDDGoodsDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
