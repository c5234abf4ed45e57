package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 有效广告筛选
 */
@Service
public interface ValidAdvertService {

    /**
     * 获取免费广告
     *
     * @return
     */
    public List<Long> getValidFreeAdvertAgain() throws TuiaException;
	
    /**
     * 获取付费广告
     * @return
     * @throws TuiaException
     */
	public List<Long> selectValidPayAdvertFromDB() throws TuiaException;


}
