package cn.com.talrevex.tuia.service;

/**
 * 生成唯一ID服务类
 */
public interface IdWokerService {
	/**
	 * 获取下一个唯一ID
	 * 
	 * @return
	 */
	public Long getNextID();
}
