/*
 * Spring bean implementing the empty record interface; its only behavior is the logger inherited
 * from BaseService.
 */
package cn.com.talrevex.tuia.core.biz.service.baiqi.impl;

import cn.com.talrevex.tuia.core.biz.service.baiqi.BaiqiRradeRecordService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;

import org.springframework.stereotype.Service;

@Service
public class BaiqiRradeRecordServiceImpl extends BaseService implements BaiqiRradeRecordService {



}
