/*
 * Field-less Serializable class sharing its simple name with
 * center.api.dto.youtui.YoutuiCashOrderDto, so import by full package.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.dto;

import java.io.Serializable;

public class YoutuiCashOrderDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
