/*
 * Serializable class without state and a pinned serialVersionUID of 1.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd;

import java.io.Serializable;

public class PDDGoodsOptDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
