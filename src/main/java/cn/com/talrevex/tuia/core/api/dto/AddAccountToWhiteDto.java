/*
 * Carries a slot id, account ids, advert package ids and a selection type, with accessors
 * generated by Lombok.
 */
package cn.com.talrevex.tuia.core.api.dto;

import lombok.Data;

import java.util.List;

@Data
public class AddAccountToWhiteDto {

    private Long slotId;
    private List<Long> accountIds;
    private List<Long> advertPackageIds;
    /**
     * 1、选择账户、套餐 2、选择账户
     */
    private Integer type;

}
