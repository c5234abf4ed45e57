/*
 * Serializable Lombok type with no fields; every instance equals every other.
 */
package cn.com.talrevex.tuia.core.api.dto.wechatwork;

import lombok.Data;

import java.io.Serializable;

@Data
public class WechatLinkPageDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
