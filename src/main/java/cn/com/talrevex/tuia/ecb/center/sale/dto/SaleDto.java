/*
 * Bundles one user's initial info, a video and that video's item list into a single serializable
 * object with Lombok accessors.
 */
package cn.com.talrevex.tuia.ecb.center.sale.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SaleDto implements Serializable {

    private static final long serialVersionUID = -958087427656808896L;

    private SaleInitializeUserInfoDto user;
    private SaleVideoInfoDto video;
    private List<SaleItemDto> itemList;

}
