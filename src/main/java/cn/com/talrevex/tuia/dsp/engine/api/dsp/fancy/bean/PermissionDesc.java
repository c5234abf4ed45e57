/*
 * Mutable Lombok bean pairing a permission's purpose label with its description text; both strings
 * stay null until set.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.fancy.bean;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class PermissionDesc {

    private String      permission_lab;         // 申请权限的用途描述
    private String      permission_desc;        // 申请的权限描述

}
