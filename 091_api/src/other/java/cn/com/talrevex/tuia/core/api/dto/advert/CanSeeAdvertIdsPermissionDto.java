/*
 * Lombok-generated data holder pairing a permission flag with the list of advert ids the promotion
 * page may show.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.util.List;

import lombok.Data;

/**
 * 推广页根据用户账号获取的计划和名单包权限
 * advertIds为可查看的列表，hasPermission为是否有权限限制
 */
@Data
public class CanSeeAdvertIdsPermissionDto {

  private boolean hasPermission;

  private List<Long> advertIds;
}
