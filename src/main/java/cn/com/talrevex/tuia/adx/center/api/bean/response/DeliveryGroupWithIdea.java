/*
 * Serializable response type with Lombok @Data; its version id is pinned at 1.
 */
package cn.com.talrevex.tuia.adx.center.api.bean.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class DeliveryGroupWithIdea implements Serializable {

    private static final long serialVersionUID = 1L;
}
