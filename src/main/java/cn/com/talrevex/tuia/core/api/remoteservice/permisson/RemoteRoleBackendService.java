/*
 * Defines a no-argument call that returns the role list wrapped in a DubboResult for Dubbo
 * callers.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.permisson;

import cn.com.talrevex.tuia.core.api.dto.permisson.RoleDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteRoleBackendService {

	/**
	 * 查询所有角色
	 * */
	public DubboResult<List<RoleDto>> selectRoleList();
}
