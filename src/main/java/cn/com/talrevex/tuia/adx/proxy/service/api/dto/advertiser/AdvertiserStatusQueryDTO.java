/*
 * Holds no data: a serializable Lombok class whose only declared field is its serialization
 * version.
 */
package cn.com.talrevex.tuia.adx.proxy.service.api.dto.advertiser;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertiserStatusQueryDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
